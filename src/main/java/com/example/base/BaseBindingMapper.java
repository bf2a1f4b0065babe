package com.example.base;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data binding mapper of the base module, which the voicelive mapper names as a dependency. No
 * layout of that module is bound here, so it adds no mapper of its own.
 */
public class BaseBindingMapper extends MergedDataBinderMapper {
}
