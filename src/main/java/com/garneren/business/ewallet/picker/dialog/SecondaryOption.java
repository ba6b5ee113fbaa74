package com.garneren.business.ewallet.picker.dialog;

import com.garneren.business.ewallet.screen.dialog.BaseDialogFragment;

/**
 * The single-list option picker of the picker family (beside DatePickerFragment and
 * CityPickerDialog), whose confirm/close callbacks YearPicker keeps in its secondary slots. The
 * library builds no such picker yet, so it adds nothing to BaseDialogFragment.
 */
public class SecondaryOption extends BaseDialogFragment {
}
