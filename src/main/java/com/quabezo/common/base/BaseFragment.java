/*
 * Fragment base that inflates its view binding by reflection on the subclass's generic argument,
 * calling the binding class's static inflate(LayoutInflater, ViewGroup, boolean) with attach
 * false. onCreate passes the saved state to initParameters; onCreateView inflates, then calls
 * loadData and initEvents before returning the root, so both run on every view creation before the
 * view is added to its container.
 */
package com.quabezo.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseFragment<B extends ViewBinding> extends Fragment {
    protected B binding;

    public BaseFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParameters(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = injectViewBindingAndViewModel(inflater, container);

        //注册事件监听器，这里也可以放在子Activity中
        loadData();
        initEvents();
        return view;
    }

    protected void initParameters(@Nullable Bundle savedInstanceState){
    }

    protected void initEvents(){
    }
    /**
     * 利用泛型反射机制将对象实例化
     */
    @SuppressWarnings("unchecked")
    private View injectViewBindingAndViewModel(LayoutInflater inflater,ViewGroup container) {
        View view = null;
        Type superClass = getClass().getGenericSuperclass();
        try {
            ParameterizedType type = (ParameterizedType) superClass;
            Type actualType = type.getActualTypeArguments()[0];
            if (actualType != null) {
                // Requires the direct superclass to be parameterized with a binding class, e.g.
                // class X extends BaseFragment<XBinding>.
                Method inflate = ((Class<B>) actualType).getDeclaredMethod("inflate", LayoutInflater.class,ViewGroup.class,boolean.class);
                binding = (B) inflate.invoke(null, inflater,container,false);
            }
            // If no binding was created, this throws inside the try and is reported as a failure
            // below.
            view = binding.getRoot();
        } catch (Exception exception) {
            // Failures abort view creation with the original exception attached as the cause.
            throw new IllegalStateException("Unable to create view binding for " + getClass().getName(), exception);
        }
        return view;
    }

    protected void loadData(){

    }

}
