package currency;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.Callback;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import core.Unit;

import model.CurrencyUnit;

import runtime.BaseLambda;
import runtime.Checks;

import ui.ViewUtils;

/**
 * Shows every entry of CurrencyUnit.getAll(). The selected state is kept on the units themselves,
 * not in the adapter.
 */
public final class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder> {

  private Context context;

  private Callback<? super Integer, Unit> onClick;

  public static final class ViewHolder extends RecyclerView.ViewHolder {

    private ImageView icon;

    private TextView title;

    private ImageView radioIcon;

    public ViewHolder(View view) {
      super(view);
      View iconView = view.findViewById(R.id.iv_cu);
      // Fails at once if the row layout lacks one of these ids.
      Checks.checkValueNotNull(iconView, "findViewById(...)");
      this.icon = (ImageView) iconView;
      View titleView = view.findViewById(R.id.tv_cu);
      Checks.checkValueNotNull(titleView, "findViewById(...)");
      this.title = (TextView) titleView;
      View radioView = view.findViewById(R.id.iv_radio);
      Checks.checkValueNotNull(radioView, "findViewById(...)");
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

  public CurrencyAdapter(Context context, Callback<? super Integer, Unit> onClick) {
    super();
    this.context = context;
    this.onClick = onClick;
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public void onBindViewHolder(ViewHolder viewHolder, final int position) {
    Checks.checkParameterNotNull(viewHolder, "holder");
    // The position indexes straight into getAll(). This matches getItemCount, which reads the same
    // list.
    final CurrencyUnit currencyUnit = (CurrencyUnit) CurrencyUnit.getAll().get(position);
    viewHolder.getIcon().setImageDrawable(ContextCompat.getDrawable(this.context, currencyUnit.getIconRes()));
    viewHolder.getTitle().setText(currencyUnit.getName());
    // The radio icon mirrors the shared selected flag. It changes only after the units are updated
    // and the rows rebound.
    if (currencyUnit.isSelected()) {
      viewHolder.getRadioIcon().setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_radio_s));
    } else {
      viewHolder.getRadioIcon().setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_radio_sn));
    }
    View view = viewHolder.itemView;
    Checks.checkValueNotNull(view, "itemView");
    // A new listener is attached on every bind. It captures this row's unit and position.
    final class ItemClickAction extends BaseLambda implements Callback<View, Unit> {
      public ItemClickAction() {
        super(1);
      }

      @Override // callbacks.Callback
      public Unit invoke(View clickedView) {
        handleClick(clickedView);
        return Unit.INSTANCE;
      }

      public final void handleClick(View clickedView) {
        // The selection is updated before the callback runs, so the listener already sees the new
        // selected unit.
        CurrencyAdapter.this.updateSelection(currencyUnit);
        // The callback receives the row position, not the unit's id.
        CurrencyAdapter.this.getOnClick().invoke(Integer.valueOf(position));
      }
    }
    ViewUtils.setOnClick(view, new ItemClickAction());
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Checks.checkParameterNotNull(viewGroup, "parent");
    // attachToRoot is false because RecyclerView attaches rows itself.
    View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cu, viewGroup, false);
    Checks.checkValueNotNull(viewInflate, "inflate(...)");
    return new ViewHolder(viewInflate);
  }

  /**
   * Marks every unit whose id equals the tapped one and clears all others. Duplicate ids would
   * mark several units. Every row is then rebound.
   */
  public final void updateSelection(CurrencyUnit currencyUnit) {
    Checks.checkParameterNotNull(currencyUnit, "cu");
    for (CurrencyUnit otherUnit : CurrencyUnit.getAll()) {
      otherUnit.setSelected(otherUnit.getId() == currencyUnit.getId());
    }
    notifyDataSetChanged();
  }

  public final Callback<Integer, Unit> getOnClick() {
    return (Callback<Integer, Unit>) this.onClick;
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public int getItemCount() {
    return CurrencyUnit.getAll().size();
  }
}
