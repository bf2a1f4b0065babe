package com.britevan.commonview;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data binding mapper of the commonview module, which the voicelive mapper names as a dependency. No
 * layout of that module is bound here, so it adds no mapper of its own.
 */
public class CommonViewBindingMapper extends MergedDataBinderMapper {
}
