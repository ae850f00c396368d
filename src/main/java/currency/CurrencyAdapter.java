/*
 * RecyclerView adapter that lists every currency from the static CurrencyUnit.getAll() list as one
 * row each, with an icon, a name and a radio image. A row tap marks that unit as the only selected
 * one, redraws all rows and passes the row position to the onClick callback. Because selection
 * flags live on the shared CurrencyUnit objects, any other code that reads or sets them sees the
 * same state.
 */
package currency;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import kotlin.Unit;

import model.CurrencyUnit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import base.ViewUtils;

public final class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder> {

  private Context context;

  /**
   * Receives the adapter position of a tapped row, not the unit's id.
   */
  private Function1<? super Integer, Unit> onClick;

  public static final class ViewHolder extends RecyclerView.ViewHolder {

    private ImageView icon;

    private TextView title;

    private ImageView radioIcon;

    /**
     * The inflated row layout must contain iv_cu, tv_cu and iv_radio; the not-null checks fail
     * right away if any of them is missing.
     */
    public ViewHolder(View view) {
      super(view);
      View iconView = view.findViewById(R.id.iv_cu);
      Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
      this.icon = (ImageView) iconView;
      View titleView = view.findViewById(R.id.tv_cu);
      Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
      this.title = (TextView) titleView;
      View radioView = view.findViewById(R.id.iv_radio);
      Intrinsics.checkNotNullExpressionValue(radioView, "findViewById(...)");
      this.radioIcon = (ImageView) radioView;
    }

    public final ImageView getIcon() {
      return this.icon;
    }

    public final ImageView getRadioIcon() {
      return this.radioIcon;
    }

    public final TextView getTitle() {
      return this.title;
    }
  }

  public CurrencyAdapter(Context context, Function1<? super Integer, Unit> onClick) {
    super();
    this.context = context;
    this.onClick = onClick;
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public void onBindViewHolder(ViewHolder viewHolder, final int position) {
    Intrinsics.checkNotNullParameter(viewHolder, "holder");
    // Position indexes straight into the static list, so the list must not change size without
    // notifying this adapter.
    final CurrencyUnit currencyUnit = CurrencyUnit.getAll().get(position);
    viewHolder.getIcon().setImageDrawable(ContextCompat.getDrawable(this.context, currencyUnit.getIconRes()));
    viewHolder.getTitle().setText(currencyUnit.getName());
    // Selection comes only from the unit's flag, which updateSelection keeps set on at most one
    // unit.
    if (currencyUnit.isSelected()) {
      viewHolder.getRadioIcon().setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_radio_s));
    } else {
      viewHolder.getRadioIcon().setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_radio_sn));
    }
    View view = viewHolder.itemView;
    Intrinsics.checkNotNullExpressionValue(view, "itemView");
    // Captures the unit and the position from this bind, so a tap reports the position the row had
    // when it was last bound.
    final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
      public ItemClickAction() {
        super(1);
      }

      @Override // kotlin.jvm.functions.Function1
      public Unit invoke(View clickedView) {
        handleClick(clickedView);
        return Unit.INSTANCE;
      }

      public final void handleClick(View clickedView) {
        // Selection is updated before the callback runs, so the callback sees the new flags.
        CurrencyAdapter.this.updateSelection(currencyUnit);
        CurrencyAdapter.this.getOnClick().invoke(position);
      }
    }
    ViewUtils.setOnClick(view, new ItemClickAction());
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cu, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
    return new ViewHolder(itemView);
  }

  /**
   * Compares by id, so only the unit with the given id stays selected; with duplicate ids, all of
   * them would be flagged.
   */
  public final void updateSelection(CurrencyUnit currencyUnit) {
    Intrinsics.checkNotNullParameter(currencyUnit, "cu");
    for (CurrencyUnit otherUnit : CurrencyUnit.getAll()) {
      otherUnit.setSelected(otherUnit.getId() == currencyUnit.getId());
    }
    // A full refresh is needed because the previously selected row, wherever it is, must switch
    // its radio image too.
    notifyDataSetChanged();
  }

  public final Function1<Integer, Unit> getOnClick() {
    return (Function1<Integer, Unit>) this.onClick;
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public int getItemCount() {
    // Row count follows the static list on each call.
    return CurrencyUnit.getAll().size();
  }
}
