/*
 * Shows saved mortgage results in a dialog where each can be deleted after confirmation. setupList
 * builds the adapter, then refreshList loads every row through loadMortgages and attaches the
 * adapter to the list view; loadMortgages also caches the database that the delete callback relies
 * on. The dialog closes by itself once the last result is deleted.
 */
package loan.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galledor.emicalculator.loantool.financialcalculator.R;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanMortgagesModel;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase;

import java.util.List;

import adapters.MortgageAdapter;

import app.binding.DialogListResultMortgageBinding;

import common.BaseDialog;
import base.ViewUtils;

import dialog.DeleteDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MortgageListDialog extends BaseDialog<DialogListResultMortgageBinding> {

    private MyAppDatabase database;

    private MortgageAdapter adapter;

    /**
     * The base dialog gets true only when isCancel equals Boolean.TRUE, so a null argument counts
     * as false.
     */
    public MortgageListDialog(@NonNull Context context, Boolean isCancel) {
        super(context, Intrinsics.areEqual(isCancel, Boolean.TRUE));
    }

    /**
     * Looks up the database on every call and keeps it in a field for confirmDelete; a null
     * database fails the not-null check.
     */
    private List<LoanMortgagesModel> loadMortgages() {
        MyAppDatabase database = MyAppDatabase.Companion.getDatabase(getContext());
        this.database = database;
        Intrinsics.checkNotNull(database);
        return database.getLoanMortgagesDao().getAll();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void confirmDelete(List<LoanMortgagesModel> list, LoanMortgagesModel myMortgage) {

        // Callback run when the user confirms: the row is deleted by id, then removed from the
        // list passed in, and the adapter receives that list.
        DeleteDialog confirmDeleteDialog = new DeleteDialog(getContext(), false, () -> {
            Intrinsics.checkNotNull(database);
            database.getLoanMortgagesDao().deleteById(myMortgage.getId());
            list.remove(myMortgage);
            MortgageAdapter adapter = this.adapter;
            Intrinsics.checkNotNull(adapter);
            adapter.updateList(list);
            Toast.makeText(getContext(), getContext().getString(R.string.delete_the_results_successfully), Toast.LENGTH_SHORT).show();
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
        // loadMortgages runs as an argument before confirmDelete, which guarantees the database
        // field is set before a delete can happen.
        this.adapter = new MortgageAdapter(it -> {
            confirmDelete(loadMortgages(), it);
            return Unit.INSTANCE;
        });
        // Comes after the adapter is assigned, as refreshList fails its not-null check otherwise.
        refreshList();
    }

    public final void refreshList() {
        MortgageAdapter adapter = this.adapter;
        Intrinsics.checkNotNull(adapter);
        adapter.updateList(loadMortgages());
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
    protected DialogListResultMortgageBinding createBinding() {
        return DialogListResultMortgageBinding.inflate(getLayoutInflater());
    }

}
