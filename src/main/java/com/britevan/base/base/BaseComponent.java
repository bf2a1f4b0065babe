package com.britevan.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;

/**
 * A part of a screen: its layout is inflated for the parent without being attached, its view
 * model is made from the type argument VM, and init runs at construction.
 */
public abstract class BaseComponent<B extends ViewDataBinding, VM> {

    protected Context mContext;
    protected B binding;
    protected VM viewModel;
    private final ViewGroup parent;

    public BaseComponent(Context context, ViewGroup parent) {
        this.mContext = context;
        this.parent = parent;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        viewModel = newTypeArgument(getClass(), BaseComponent.class, 1);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    /** Adds the layout to the parent unless it is already attached. */
    public void addToParent() {
        if (binding.getRoot().getParent() == null) {
            parent.addView(binding.getRoot());
        }
    }

    public void removeFromParent() {
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }

    protected void setGONE(View view) {
        view.setVisibility(View.GONE);
    }

    protected void setVisibility(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** A new instance of the index-th type argument that type gives its superclass base. */
    @SuppressWarnings("unchecked")
    static <T> T newTypeArgument(Class<?> type, Class<?> base, int index) {
        while (type.getSuperclass() != base) {
            type = type.getSuperclass();
        }
        Class<?> argument = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[index];
        try {
            return (T) argument.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
