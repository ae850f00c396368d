/*
 * Shows saved EMI results in a dialog and lets the user delete them. setupList creates the adapter
 * and fills it via refreshList, which reads all rows through loadEmis; loadEmis also stores the
 * database handle the delete callback needs. Tapping a row asks for confirmation before deleting
 * it.
 */
package loan.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galledor.emicalculator.loantool.financialcalculator.R;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanEmiModel;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase;

import java.util.List;

import adapters.EmiAdapter;

import app.binding.DialogListResultEmiBinding;

import common.BaseDialog;
import base.ViewUtils;

import dialog.DeleteDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EmiListDialog extends BaseDialog<DialogListResultEmiBinding> {


    private MyAppDatabase database;
    private EmiAdapter adapter;

    /**
     * Passes true to the base dialog only when isCancel is Boolean.TRUE; null and false both give
     * false.
     */
    public EmiListDialog(@NonNull Context context, Boolean isCancel) {
        super(context, Intrinsics.areEqual(isCancel, Boolean.TRUE));
    }

    /**
     * Fetches the database on each call and keeps it in the field, so confirmDelete's callback has
     * a handle; throws if getDatabase returns null.
     */
    private List<LoanEmiModel> loadEmis() {
        MyAppDatabase database = MyAppDatabase.Companion.getDatabase(getContext());
        this.database = database;
        Intrinsics.checkNotNull(database);
        return database.getLoanEmiDao().getAll();
    }
    @SuppressLint("NotifyDataSetChanged")
    private void confirmDelete(List<LoanEmiModel> list, LoanEmiModel myEmi) {

        // Runs only on confirmation: deletes the row by id, drops it from the given list and hands
        // that list to the adapter.
        DeleteDialog confirmDeleteDialog = new DeleteDialog(getContext(), false, () -> {
            Intrinsics.checkNotNull(database);
            database.getLoanEmiDao().deleteById(myEmi.getId());
            list.remove(myEmi);
            EmiAdapter adapter = this.adapter;
            Intrinsics.checkNotNull(adapter);
            adapter.updateList(list);
            Toast.makeText(getContext(), getContext().getString(R.string.delete_the_results_successfully), Toast.LENGTH_SHORT).show();
            // An empty list means no results are left, so the dialog closes.
            if (list.size() == 0) {
                dismiss();
            }
            return Unit.INSTANCE;
        });
        confirmDeleteDialog.show();
    }
    @Override
    public void setupList() {
        super.setupList();
        // The click callback calls loadEmis before confirmDelete, so the database field is set by
        // the time deletion runs.
        this.adapter = new EmiAdapter(it -> {
            confirmDelete(loadEmis(), it);
            return Unit.INSTANCE;
        });
        // Must follow the adapter assignment, since refreshList rejects a null adapter.
        refreshList();
    }

    public final void refreshList() {
        EmiAdapter adapter = this.adapter;
        Intrinsics.checkNotNull(adapter);
        adapter.updateList(loadEmis());
        RecyclerView recyclerView = getBinding().loanList;
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initCloseButton() {
        ImageView imageView = getBinding().ivClose;
        ViewUtils.setOnClickListener(imageView, view -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected DialogListResultEmiBinding createBinding() {
        return DialogListResultEmiBinding.inflate(getLayoutInflater());
    }

}
