package androidx.databinding;

import android.view.View;

import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.databinding.TechAdBinding;

/**
 * What the data binding compiler would generate: DataBindingUtil asks it for the binding of a
 * layout. techad_layout is the app's one bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.techad_layout) {
            return new TechAdBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
