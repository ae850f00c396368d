/*
 * In bindContent, fills the shared intro layout with the first page's title, body text and image;
 * createBinding inflates that layout for the fragment.
 */
package ui.screens;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import base.BaseBindingFragment;

import app.binding.IntroPageBinding;

public final class IntroPageOneFragment extends BaseBindingFragment<IntroPageBinding> {

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindContent() {
        // The base class's bind step runs before this page sets its own text and image.
        super.bindContent();
        getBinding().tvTitle.setText(getString(R.string.title_intro_01));
        getBinding().tvContent.setText(getString(R.string.content_intro_01));
        FragmentActivity requireActivity = requireActivity();
        // The drawable comes from the activity's resources and Glide places it into ivIntro.
        // requireActivity throws if the fragment is not attached.
        com.bumptech.glide.Glide.with(requireActivity).load(requireActivity.getDrawable(R.drawable.iv_intro_01)).into(getBinding().ivIntro);
    }

    @Override
    public IntroPageBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the returned view to the fragment machinery rather than
        // to container.
        return IntroPageBinding.inflate(inflater, container, false);
    }
}
