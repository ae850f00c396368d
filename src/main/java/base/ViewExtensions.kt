/*
 * Extension functions on View that forward to ViewUtils. click, setOnClick, setOnTap and onClick
 * all install the same plain listener. A view keeps one click listener, so whichever call runs
 * last, plain or safe, replaces the earlier one.
 */
@file:JvmName("ViewExtensions")

package base

import android.view.View

// Extension form (view.hide()); ViewCalls.kt has the call form (hide(view)) of the same helpers.

fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)

/**
 * GONE takes the view out of the layout; makeInvisible below keeps its space.
 */
fun View.gone() = ViewUtils.gone(this)

fun View.makeInvisible() = ViewUtils.invisible(this)

fun View.click(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)

fun View.setOnClick(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)

fun View.setOnTap(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)

fun View.onClick(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)

fun View.setOnSafeClick(onClick: (View) -> Unit) = ViewUtils.setOnSafeClick(this, onClick)
