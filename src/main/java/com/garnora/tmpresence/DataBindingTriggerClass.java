/*
 * Carries the @BindingBuildInfo marker for data binding and declares no members.
 */
package com.garnora.tmpresence;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {}
