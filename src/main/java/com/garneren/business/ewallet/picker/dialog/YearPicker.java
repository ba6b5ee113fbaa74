/*
 * Holds the settings of a picker dialog as plain mutable fields: display text, item lists at one,
 * two and three levels of nesting, layout numbers (offset, visible count, maximum width), a year
 * and month range, a date pattern, and three pairs of dismiss and selection callbacks, each pair
 * bound to a different dialog type. The nested Builder keeps the same settings in public fields,
 * and its applyTo pushes each one into a picker through the setters. A caller therefore creates
 * the picker, fills a Builder, then calls applyTo. Neither class checks or copies what it is
 * given, so lists and arrays come back from the getters as the same objects.
 */
package com.garneren.business.ewallet.picker.dialog;

import com.garneren.business.ewallet.screen.dialog.DialogDismissCallback;
import com.garneren.business.ewallet.screen.dialog.DialogSimpleCallback;
import com.garneren.business.ewallet.date.model.DatePattern;

import java.util.List;

public class YearPicker<T> {
    public CharSequence label;
    /**
     * Starts at -1 rather than 0, so a picker never passed through Builder.applyTo reports -1 from
     * getStartMonth and getEndMonth. Both month fields are package-private, so classes in this
     * package can also write them without the setters.
     */
    int startMonth = -1;
    int endMonth = -1;
    private CharSequence title;
    private CharSequence subtitle;
    private boolean list;
    private String[] labels;
    private int currentPosition;
    private boolean cyclic;
    /**
     * itemGroups and nestedItems hold the same element type one and two list levels deeper. The
     * three lists are independent of each other and may each be left null.
     */
    private List<T> items;
    private List<List<T>> itemGroups;
    private List<List<List<T>>> nestedItems;
    private int offset;
    private int visibleCount;
    private int maxWidth;
    /**
     * Each callback pair is typed on a different dialog class. The picker only stores the
     * callbacks; code that shows the dialog reads them back through the getters.
     */
    private DialogDismissCallback<DatePickerFragment> primaryOptions;
    private DialogSimpleCallback<DatePickerFragment> primarySelection;
    private DialogDismissCallback<SecondaryOption> secondaryOptions;
    private DialogSimpleCallback<SecondaryOption> secondarySelection;
    private DialogDismissCallback<CityPickerDialog> tertiaryOptions;
    private DialogSimpleCallback<CityPickerDialog> tertiarySelection;
    private DatePattern selector;
    /**
     * startYear and endYear default to 0 and are stored as given. Nothing here keeps startYear at
     * or below endYear.
     */
    private int startYear;
    private int endYear;

    public List<T> getItems() {
        return items;
    }

    /**
     * Stores the caller's list itself, so later edits to that list are visible through getItems.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    public List<List<T>> getItemGroups() {
        return itemGroups;
    }

    public void setItemGroups(List<List<T>> itemGroups) {
        this.itemGroups = itemGroups;
    }

    public List<List<List<T>>> getNestedItems() {
        return nestedItems;
    }

    public void setNestedItems(List<List<List<T>>> nestedItems) {
        this.nestedItems = nestedItems;
    }

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isList() {
        return list;
    }

    public void setList(boolean list) {
        this.list = list;
    }

    public String[] getLabels() {
        return labels;
    }

    /**
     * The array is kept by reference, not copied.
     */
    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public DatePattern getSelector() {
        return selector;
    }

    public void setSelector(DatePattern selector) {
        this.selector = selector;
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * The position is not checked against the size of any item list; a value past the end is kept
     * as is.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public DialogDismissCallback<DatePickerFragment> getPrimaryOptions() {
        return primaryOptions;
    }

    public void setPrimaryOptions(DialogDismissCallback<DatePickerFragment> primaryOptions) {
        this.primaryOptions = primaryOptions;
    }

    public DialogSimpleCallback<DatePickerFragment> getPrimarySelection() {
        return primarySelection;
    }

    public void setPrimarySelection(DialogSimpleCallback<DatePickerFragment> primarySelection) {
        this.primarySelection = primarySelection;
    }

    public DialogDismissCallback<SecondaryOption> getSecondaryOptions() {
        return secondaryOptions;
    }

    public void setSecondaryOptions(DialogDismissCallback<SecondaryOption> secondaryOptions) {
        this.secondaryOptions = secondaryOptions;
    }

    public DialogSimpleCallback<SecondaryOption> getSecondarySelection() {
        return secondarySelection;
    }

    public void setSecondarySelection(DialogSimpleCallback<SecondaryOption> secondarySelection) {
        this.secondarySelection = secondarySelection;
    }

    public DialogDismissCallback<CityPickerDialog> getTertiaryOptions() {
        return tertiaryOptions;
    }

    public void setTertiaryOptions(DialogDismissCallback<CityPickerDialog> tertiaryOptions) {
        this.tertiaryOptions = tertiaryOptions;
    }

    public DialogSimpleCallback<CityPickerDialog> getTertiarySelection() {
        return tertiarySelection;
    }

    public void setTertiarySelection(DialogSimpleCallback<CityPickerDialog> tertiarySelection) {
        this.tertiarySelection = tertiarySelection;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /**
     * Mirrors every picker setting in public fields that callers assign directly. It has no build
     * method, so its settings reach a picker only through applyTo.
     */
    public static class Builder<T> {
        public CharSequence label;
        public CharSequence title;
        public CharSequence subtitle;
        public boolean list;
        public String[] labels;
        public int currentPosition;
        public boolean cyclic;
        public List<T> items;
        public List<List<T>> itemGroups;
        public List<List<List<T>>> nestedItems;
        public int offset;
        public int visibleCount;
        public int maxWidth;
        public DialogDismissCallback<DatePickerFragment> primaryOptions;
        public DialogSimpleCallback<DatePickerFragment> primarySelection;
        public DialogDismissCallback<SecondaryOption> secondaryOptions;
        public DialogSimpleCallback<SecondaryOption> secondarySelection;
        public DialogDismissCallback<CityPickerDialog> tertiaryOptions;
        public DialogSimpleCallback<CityPickerDialog> tertiarySelection;
        public DatePattern selector;
        public int startYear;
        public int endYear;
        /**
         * Unlike the picker's -1 defaults, the Builder spans 0 to 11, which is twelve values. A
         * caller setting startMonth 3 and endMonth 8 passes that six-value range on unchanged.
         */
        public int startMonth = 0;
        public int endMonth = 11;

        /**
         * Copies all 24 Builder fields into the given picker, overwriting what it held, including
         * with null, false or 0 for fields the caller never assigned. Each setter writes one field
         * only, so the order of the calls does not change the result. The parameter is the raw
         * YearPicker type, so the lists' element type is not checked against the Builder's T.
         * Applying one Builder to several pickers makes them share its lists and arrays.
         */
        public void applyTo(YearPicker picker) {
            picker.setLabel(label);
            picker.setTitle(title);
            picker.setSubtitle(subtitle);
            picker.setCyclic(cyclic);
            picker.setList(list);
            picker.setSelector(selector);
            picker.setLabels(labels);
            picker.setCurrentPosition(currentPosition);
            picker.setPrimarySelection(primarySelection);
            picker.setPrimaryOptions(primaryOptions);
            picker.setSecondarySelection(secondarySelection);
            picker.setSecondaryOptions(secondaryOptions);
            picker.setTertiaryOptions(tertiaryOptions);
            picker.setTertiarySelection(tertiarySelection);
            // Year and month bounds are copied as separate numbers; startYear 2020 with endYear
            // 2018 passes through unchanged.
            picker.setStartYear(startYear);
            picker.setEndYear(endYear);
            picker.setStartMonth(startMonth);
            picker.setEndMonth(endMonth);

            // Apply items.
            picker.setItems(items);
            picker.setItemGroups(itemGroups);
            picker.setNestedItems(nestedItems);
            // These three default to 0 in the Builder, so a picker applied without them set gets 0
            // for each.
            picker.setVisibleCount(visibleCount);
            picker.setOffset(offset);
            picker.setMaxWidth(maxWidth);
        }
    }
}
