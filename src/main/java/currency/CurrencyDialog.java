/*
 * Dialog for choosing a currency unit. initData reads the saved choice from preferences and flags
 * the matching unit. initViews wires a CurrencyAdapter whose row taps only record a position in
 * selectedCurrency. Okay dismisses the dialog and then reports that value to the caller's onClick.
 * Cancel only dismisses. Nothing is saved to preferences here.
 */
package currency;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CurrencyUnitDialogBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import model.CurrencyUnit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import utils.PrefsHelper;

import common.BaseDialog;
import base.ViewUtils;

public final class CurrencyDialog extends BaseDialog<CurrencyUnitDialogBinding> {
  /**
   * Holds the stored preference value at first, then the last tapped adapter position.
   */
  private int selectedCurrency;

  private Function1<? super Integer, Unit> onClick;

  public CurrencyDialog(Context context, Boolean cancelable, Function1<? super Integer, Unit> onClick) {
    // A null cancelable counts as false, so only Boolean.TRUE makes the dialog cancelable.
    super(context, Intrinsics.areEqual(cancelable, Boolean.TRUE));
    this.onClick = onClick;
  }

  @Override // common.BaseDialog
  public void initViews() {
    TextView cancelView = getBinding().tvCancel;
    Intrinsics.checkNotNullExpressionValue(cancelView, "tvCancel");
    final class CancelAction extends Lambda<Unit> implements Function1<View, Unit> {
      public CancelAction() {
        super(1);
      }

      @Override // kotlin.jvm.functions.Function1
      public Unit invoke(View view) {
        handleClick(view);
        return Unit.INSTANCE;
      }

      public final void handleClick(View view) {
        CurrencyDialog.this.dismiss();
      }
    }
    ViewUtils.setOnClick(cancelView, new CancelAction());
    TextView okayView = getBinding().tvOkay;
    Intrinsics.checkNotNullExpressionValue(okayView, "tvOkay");
    final class OkayAction extends Lambda<Unit> implements Function1<View, Unit> {
      public OkayAction() {
        super(1);
      }

      @Override // kotlin.jvm.functions.Function1
      public Unit invoke(View view) {
        handleClick(view);
        return Unit.INSTANCE;
      }

      public final void handleClick(View view) {
        CurrencyDialog.this.dismiss();
        // The dismiss runs first, then the callback gets the current selectedCurrency. If no row
        // was tapped, that is the value loaded in initData.
        CurrencyDialog.this.getOnClick().invoke(CurrencyDialog.this.selectedCurrency);
      }
    }
    ViewUtils.setOnClick(okayView, new OkayAction());
    RecyclerView recyclerView = getBinding().rcvCu;
    Context context = recyclerView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    final class CurrencyAction extends Lambda<Unit> implements Function1<Integer, Unit> {
      public CurrencyAction() {
        super(1);
      }

      public final void invoke(int position) {
        // The adapter has already updated the selection flags, so only the position is kept here.
        CurrencyDialog.this.selectedCurrency = position;
      }

      @Override // kotlin.jvm.functions.Function1
      public Unit invoke(Integer position) {
        invoke(position.intValue());
        return Unit.INSTANCE;
      }
    }
    recyclerView.setAdapter(new CurrencyAdapter(context, new CurrencyAction()));
  }

  @Override // common.BaseDialog
  public void initData() {
    super.initData();
    // Defaults to 0 when no currency has been stored under "Currency_Unit".
    this.selectedCurrency = PrefsHelper.getInt(getContext(), "Currency_Unit", 0);
    for (CurrencyUnit currencyUnit : CurrencyUnit.getAll()) {
      // Resets every unit's flag so a choice left over from an earlier, cancelled dialog does not
      // stay shown.
      currencyUnit.setSelected(currencyUnit.getId() == this.selectedCurrency);
    }
  }

  @Override // common.BaseDialog
  protected CurrencyUnitDialogBinding createBinding() {
    CurrencyUnitDialogBinding binding = CurrencyUnitDialogBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return binding;
  }

  public final Function1<Integer, Unit> getOnClick() {
    return (Function1<Integer, Unit>) this.onClick;
  }
}
