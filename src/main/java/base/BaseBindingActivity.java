/*
 * Base for screens built on view binding. The subclass passes an inflater function; onCreate
 * inflates and shows the binding, then calls the empty hooks in sequence. The helpers below give
 * screens shared colour resets and one way to open another screen. getBinding returns the views
 * only from onCreate on.
 */
package base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import kotlin.jvm.functions.Function1;


/**
 * Inflates the screen's binding, shows it and runs the screen's hooks in a fixed order: data
 * first (a screen's views draw with the currency or list its data hook loaded), then the pager,
 * then the views, then the listeners. Every hook is empty here; screens override the ones they
 * need, under the names they use.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Called once in each onCreate with the activity's layout inflater, for example as a binding's
     * one-argument inflate.
     */
    private final Function1<? super LayoutInflater, ? extends VB> bindingInflater;
    /**
     * Null until onCreate inflates it; a recreated activity gets a new binding.
     */
    private VB binding;

    public BaseBindingActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    /**
     * Returns null if called before onCreate.
     */
    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindingInflater.invoke(getLayoutInflater());
        // The content is set before any hook, so every hook can already reach the views through
        // getBinding.
        setContentView(binding.getRoot());
        bindView();
        // data
        initData();
        loadData();
        setupData();
        loadPreferences();
        restoreState();
        loadSavedCurrency();
        loadCurrencyUnit();
        initialize();
        // Sits between the data and view groups, so it runs after every data hook.
        setupViewPager();
        // views
        initView();
        initViews();
        setupViews();
        setupUi();
        onInitView();
        setupHeader();
        setupTheme();
        // listeners
        setupListeners();
        initListener();
        initListeners();
        setupClickListeners();
        setupHeaderListeners();
    }

    public void bindView() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void setupData() {
    }

    public void loadPreferences() {
    }

    public void restoreState() {
    }

    public void loadSavedCurrency() {
    }

    public void loadCurrencyUnit() {
    }

    public void initialize() {
    }

    public void setupViewPager() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void setupUi() {
    }

    public void onInitView() {
    }

    public void setupHeader() {
    }

    public void setupTheme() {
    }

    public void setupListeners() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void setupClickListeners() {
    }

    public void setupHeaderListeners() {
    }

    /**
     * Gives an input box its normal background, which also clears its error frame. Its colours
     * come from the theme's resources (values-night in dark mode), like the screen behind it.
     */
    public void setEditTextTheme(View view) {
        view.setBackgroundResource(R.drawable.bg_radius_20_stroke_1);
    }

    /** Gives a label or input back the theme's text colour (after the error colour). */
    public void resetTextColor(TextView textView) {
        // ContextCompat.getColor resolves the colour against this activity's current
        // configuration.
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_text));
    }

    /**
     * Same as resetTextColor under another name, as is setNormalStyle below.
     */
    public void setTextTheme(TextView textView) {
        resetTextColor(textView);
    }

    public void setNormalStyle(TextView textView) {
        resetTextColor(textView);
    }

    /** Opens another screen; extras, when given, are passed on as they are. */
    public void openActivity(Class<?> activityClass, Bundle extras) {
        open(activityClass, extras);
    }

    /**
     * Identical to openActivity and startActivity(Class, Bundle); all three go through open.
     */
    public void navigateTo(Class<?> activityClass, Bundle extras) {
        open(activityClass, extras);
    }

    /**
     * Overloads Activity's startActivity(Intent). The call inside open passes an Intent, so it
     * goes to the platform method, not back here.
     */
    public void startActivity(Class<?> activityClass, Bundle extras) {
        open(activityClass, extras);
    }

    private void open(Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(this, activityClass);
        // Null extras start the screen with none; a non-null bundle's entries are copied into the
        // intent.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
