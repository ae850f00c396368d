/*
 * Second intro page: in bindContent it writes its title, body text and image into the shared intro
 * layout built by createBinding.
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

public final class IntroPageTwoFragment extends BaseBindingFragment<IntroPageBinding> {

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindContent() {
        // The parent's binding step comes before the page-specific values.
        super.bindContent();
        getBinding().tvTitle.setText(getString(R.string.title_intro_02));
        getBinding().tvContent.setText(getString(R.string.content_intro_02));
        FragmentActivity requireActivity = requireActivity();
        // Glide loads the activity-resolved drawable into ivIntro. requireActivity throws
        // IllegalStateException when no activity is attached.
        com.bumptech.glide.Glide.with(requireActivity).load(requireActivity.getDrawable(R.drawable.iv_intro_02)).into(getBinding().ivIntro);
    }

    @Override
    public IntroPageBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false keeps the inflated view detached so the fragment can add it itself.
        return IntroPageBinding.inflate(inflater, container, false);
    }
}
