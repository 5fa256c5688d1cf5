package com.seltavik.ld.dict.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.commerce.R;

/**
 * What the data binding compiler would generate for techad_layout: its two buttons. The layout
 * has no variables, so there is nothing to bind.
 */
public class TechAdBinding extends ViewDataBinding {

    public final Button closeButton;
    public final Button visitButton;

    public TechAdBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        closeButton = root.findViewById(R.id.close_button);
        visitButton = root.findViewById(R.id.visit_button);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
