/*
 * Top-level functions that forward each call unchanged to ViewUtils, so the visibility and click
 * rules are kept only there. setOnSingleClick gets the same timed guard as setOnSafeClick, and
 * hideView gives GONE just like hide.
 */
@file:JvmName("ViewCalls")

package base

import android.view.View

// Call form (hide(view)); ViewExtensions.kt has the extension form. Same JVM signatures, so the
// two forms live in two files of the one package.

fun hide(view: View) = ViewUtils.hide(view)

fun show(view: View) = ViewUtils.show(view)

fun hideView(view: View) = ViewUtils.hideView(view)

fun showView(view: View) = ViewUtils.showView(view)

fun setOnClick(view: View, onClick: (View) -> Unit) = ViewUtils.setOnClick(view, onClick)

fun setOnSafeClick(view: View, onClick: (View) -> Unit) = ViewUtils.setOnSafeClick(view, onClick)

fun setOnSingleClick(view: View, onClick: (View) -> Unit) = ViewUtils.setOnSingleClick(view, onClick)
