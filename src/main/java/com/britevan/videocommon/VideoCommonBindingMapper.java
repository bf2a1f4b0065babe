package com.britevan.videocommon;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data binding mapper of the videocommon module, which the voicelive mapper names as a dependency. No
 * layout of that module is bound here, so it adds no mapper of its own.
 */
public class VideoCommonBindingMapper extends MergedDataBinderMapper {
}
