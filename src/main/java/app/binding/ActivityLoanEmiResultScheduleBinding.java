/*
 * Holds typed references to every view the EMI result schedule screen needs, so callers read
 * fields instead of repeating id lookups. A caller either uses an inflate method, which builds the
 * layout and passes its root to bind, or calls bind directly on a view tree it already has. bind
 * resolves each required id in a fixed order and wraps the two included sub-layouts in their own
 * binding types. Only then does it construct the instance, and if any id is absent it throws
 * instead of returning a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class ActivityLoanEmiResultScheduleBinding implements ViewBinding {
  /**
   * Root handed back by getRoot. bind casts the view it receives to ConstraintLayout, so a layout
   * with another root type ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View banner;

  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final LinearLayout btnExport;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding, not a plain view: bind finds the included container by id and passes it to
   * LoanDetailsBinding.bind before storing the result here.
   */
  @NonNull
  public final LoanDetailsBinding loanInformation;

  @NonNull
  public final RecyclerView rcvPaymentSchedule;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * Nested binding for the included top bar, built the same way as loanInformation but as the last
   * lookup in bind.
   */
  @NonNull
  public final ViewTopBinding viewTop;

  private ActivityLoanEmiResultScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View banner, @NonNull TextView btnBackHome, @NonNull LinearLayout btnExport,
      @NonNull Guideline guideline, @NonNull LoanDetailsBinding loanInformation,
      @NonNull RecyclerView rcvPaymentSchedule, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvBalance, @NonNull TextView tvInterest, @NonNull TextView tvMonth,
      @NonNull TextView tvPrincipal, @NonNull LinearLayout viewBottom,
      @NonNull ViewTopBinding viewTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBackHome = btnBackHome;
    this.btnExport = btnExport;
    this.guideline = guideline;
    this.loanInformation = loanInformation;
    this.rcvPaymentSchedule = rcvPaymentSchedule;
    this.rlBanner = rlBanner;
    this.tvBalance = tvBalance;
    this.tvInterest = tvInterest;
    this.tvMonth = tvMonth;
    this.tvPrincipal = tvPrincipal;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanEmiResultScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanEmiResultScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attachment is requested, because inflate with
    // true would return parent instead of the layout's own root. Attaching is then done by
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loan_emi_result_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanEmiResultScheduleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the exception names the
      // earliest one in this sequence, e.g. banner before btn_export.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_back_home;
      TextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_export;
      LinearLayout btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loan_information;
      View loanInformation = ViewBindings.findChildViewById(rootView, id);
      if (loanInformation == null) {
        break missingId;
      }
      // Runs as soon as the container is found, so any failure from LoanDetailsBinding.bind
      // surfaces before the later ids here are checked.
      LoanDetailsBinding binding_loanInformation = LoanDetailsBinding.bind(loanInformation);

      id = R.id.rcv_payment_schedule;
      RecyclerView rcvPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaymentSchedule == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

      // Reached only after all thirteen lookups succeed. The ConstraintLayout cast happens here,
      // so a wrong root type is reported only once every child id has been found.
      return new ActivityLoanEmiResultScheduleBinding((ConstraintLayout) rootView, banner,
          btnBackHome, btnExport, guideline, binding_loanInformation, rcvPaymentSchedule,
          rlBanner, tvBalance, tvInterest, tvMonth, tvPrincipal, viewBottom, binding_viewTop);
    }
    // id still holds the value assigned just before the break, which is the missing view.
    // getResourceName turns it into a package:type/entry name, so a missing tv_month gives a
    // message ending in id/tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
