/*
 * Base for fragment pages on view binding. onCreateView gets the binding from createBinding and
 * returns its root; then onViewCreated runs the empty hooks in order. A subclass supplies its
 * binding under one of two names: the default createBinding passes to inflateBinding, whose
 * default throws.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Builds the page's binding as its view, then runs the page's hooks once the view exists:
 * content and theme first, then views, then listeners. A page overrides createBinding or
 * inflateBinding, whichever name it uses.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Null until onCreateView sets it, so hooks and getBinding are used from onViewCreated on.
     */
    private VB binding;

    public VB getBinding() {
        return binding;
    }

    public VB createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public VB inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Thrown from onCreateView when a page overrides neither method; the message names the
        // page's class.
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither createBinding nor inflateBinding");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The hooks run after super.onViewCreated, each once per created view.
        super.onViewCreated(view, savedInstanceState);
        bindContent();
        restoreThemeMode();
        setupToolbar();
        setupHeader();
        setupViewsAndAds();
        updateViews();
        updateThemeColors();
        applyTheme();
        setupClickListeners();
    }

    public void bindContent() {
    }

    public void restoreThemeMode() {
    }

    public void setupToolbar() {
    }

    public void setupHeader() {
    }

    public void setupViewsAndAds() {
    }

    public void updateViews() {
    }

    public void updateThemeColors() {
    }

    public void applyTheme() {
    }

    public void setupClickListeners() {
    }
}
