/*
 * Third intro page: in bindContent it puts its own title, body text and image into the shared
 * intro layout that createBinding inflates.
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

public final class IntroPageThreeFragment extends BaseBindingFragment<IntroPageBinding> {

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindContent() {
        // Base binding runs first, then this page's resources are applied.
        super.bindContent();
        getBinding().tvTitle.setText(getString(R.string.title_intro_03));
        getBinding().tvContent.setText(getString(R.string.content_intro_03));
        FragmentActivity requireActivity = requireActivity();
        // The image resource is fetched through the attached activity and handed to Glide to
        // display in ivIntro. A detached fragment makes requireActivity throw.
        com.bumptech.glide.Glide.with(requireActivity).load(requireActivity.getDrawable(R.drawable.iv_intro_03)).into(getBinding().ivIntro);
    }

    @Override
    public IntroPageBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container here; the fragment system adds it.
        return IntroPageBinding.inflate(inflater, container, false);
    }
}
