/*
 * Renders the about screen inside a view-bound activity whose binding comes from the inflater
 * given to the base class. initViews reuses the shared top bar for the title, hides its right
 * icon, writes the version label and logs a screen-view analytics event. setupListeners makes the
 * left arrow act as back and makes the policy text open PolicyActivity.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.about;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseBindingActivity;
import base.ViewUtils;

import com.galledor.emicalculator.loantool.financialcalculator.R;
import com.galledor.emicalculator.loantool.financialcalculator.ui.policy.PolicyActivity;

import databinding.ActivityAboutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import utils.AnalyticsTracker;

@SuppressLint("SetTextI18n")
public final class AboutActivity extends BaseBindingActivity<ActivityAboutBinding> {
   public AboutActivity() {
      super(AboutActivityInflater.INSTANCE);
   }

   @Override
   public void initViews() {
      this.getBinding().viewTop.tvTitle.setText(this.getString(R.string.about));
      ImageView ivRight = this.getBinding().viewTop.ivRight;
      ViewUtils.hideIcon(ivRight);
      // The number is a literal here, not read from the package, so changing the app version means
      // editing this string.
      this.getBinding().tvVersion.setText(this.getString(R.string.version) + " 1.0.6");
      AnalyticsTracker.INSTANCE.logEvent(this, "view_about_app");
   }

   @Override
   public void setupListeners() {
      ImageView ivLeft = this.getBinding().viewTop.ivLeft;
      ViewUtils.setClickListener(ivLeft, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            AboutActivity.this.onBackPressed();
            return Unit.INSTANCE;
         }
      });
      TextView tvPolicy = this.getBinding().tvPolicy;
      ViewUtils.setClickListener(tvPolicy, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            AboutActivity.this.openActivity(PolicyActivity.class, null);
            return Unit.INSTANCE;
         }
      });
   }
}
