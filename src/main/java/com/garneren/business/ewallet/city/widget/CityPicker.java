/*
 * A three-column cascading chooser: a FrameLayout inflates three NumberPickers for province, city
 * and district. setData takes parallel nested lists indexed by province, then city, then district,
 * and labels each column with the items' toString text, restoring indices stored by
 * setSelectedIndex. When a column moves, one shared listener hides the soft keyboard, rebuilds the
 * dependent columns from index 0 and reports the three current values to OnCitySelectedListener.
 * onPickerChanged reads cityItems and districtItems, so setData must run before the user scrolls.
 */
package com.garneren.business.ewallet.city.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.garneren.business.ewallet.R;

import java.util.ArrayList;
import java.util.List;

public class CityPicker<T> extends FrameLayout {

    private static final String TAG = "CityPicker";
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker districtPicker;
    private Context mContext;
    private OnCitySelectedListener listener;
    /**
     * Parallel lists: cityItems.get(p) holds the cities of province p, and
     * districtItems.get(p).get(c) holds the districts of city c in province p.
     */
    private List<T> provinceItems;
    private List<List<T>> cityItems;
    private List<List<List<T>>> districtItems;
    /**
     * Wrap mode that onPickerChanged applies to each column it rebuilds; setData turns wrapping
     * off on all three columns.
     */
    private boolean circle;

    /**
     * Requested selections that setData applies; a column falls back to 0 when its stored index
     * does not fit.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int districtIndex = 0;
    /**
     * hideKeyboard checks this field first for active soft input.
     */
    private final EditText inputView;

    public CityPicker(Context context) {
        this(context, null);
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public CityPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnCitySelectedListener(OnCitySelectedListener listener) {
        this.listener = listener;
    }

    public CityPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
        // The layout comes from the EwalletDatePicker layout attribute and defaults to
        // ewallet_widget_city_picker; the array is recycled once read.
        final TypedArray attributesArray = context.obtainStyledAttributes(attrs,
                R.styleable.EwalletDatePicker,
                defStyleAttr, 0);
        int layoutResourceId = attributesArray.getResourceId(R.styleable.EwalletDatePicker_layout,
                R.layout.ewallet_widget_city_picker);

        attributesArray.recycle();

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the inflated children to this FrameLayout, so the findViewById
        // calls below can reach the three pickers.
        inflater.inflate(layoutResourceId, this, true);
        //init listener
        NumberPicker.OnValueChangeListener onChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                onPickerChanged(picker);
                if (listener != null) {
                    listener.onCitySelected(provincePicker.getValue(), cityPicker.getValue(), districtPicker.getValue());
                }
            }
        };

        //initialize the province, city and district pickers.
        provincePicker = findViewById(R.id.province);
        // Steps the value every 100 ms while an arrow is held.
        provincePicker.setOnLongPressUpdateInterval(100L);
        provincePicker.setOnValueChangedListener(onChangeListener);

        inputView = findViewById(R.id.numberpicker_input);

        cityPicker = findViewById(R.id.city);
        cityPicker.setOnLongPressUpdateInterval(100L);
        cityPicker.setOnValueChangedListener(onChangeListener);

        districtPicker = findViewById(R.id.country);
        districtPicker.setOnLongPressUpdateInterval(100L);
        districtPicker.setOnValueChangedListener(onChangeListener);
    }

    /**
     * A province change refills both the city and district columns, a city change refills only
     * districts, and a district change rebuilds nothing. Each rebuilt column starts again at index
     * 0.
     */
    private void onPickerChanged(NumberPicker picker) {
        if(picker == provincePicker){
            int provinceIndex = provincePicker.getValue();

            List<String> cityNames = new ArrayList<>();
            // A null city list for the province counts as zero cities.
            int citySize = cityItems.get(provinceIndex) == null ? 0 : cityItems.get(provinceIndex).size();
            for(int j = 0;j < citySize;++j) {
                String cityName = cityItems.get(provinceIndex).get(j).toString();
                // A null label ends the loop and adds three blank rows, so names A, B, null, D
                // give A, B and three blanks.
                if(cityName == null) {
                    cityNames.add("");
                    cityNames.add("");
                    cityNames.add("");
                    break;
                }
                cityNames.add(cityName);
            }
            // An empty column still gets one blank row, so its range is 0 to 0.
            if(cityNames.size() == 0) {
                cityNames.add("");
            }
            String[] cityDisplays = cityNames.toArray(new String[cityNames.size()]);
            cityPicker.invalidate();
            // The old labels are cleared before the range changes, so NumberPicker never reads an
            // old array shorter than the new range; the new labels are set afterwards.
            cityPicker.setDisplayedValues(null);
            // For example, four names give a max of 3.
            int maxValue1 = cityDisplays.length > 0 ? cityDisplays.length - 1 : 0;
            cityPicker.setMaxValue(maxValue1);
            cityPicker.setMinValue(0);
            cityPicker.setValue(0);
            cityPicker.setDisplayedValues(cityDisplays);
            cityPicker.setWrapSelectorWheel(circle);

            // The city value is 0 after the reset above, so districts come from the province's
            // first city.
            int secondIndex = cityPicker.getValue();
            List<String> districtNames = new ArrayList<>();
            // The count is zero unless the district list for this province exists and has a
            // non-null entry for this city index.
            int districtSize = (cityItems.get(provinceIndex) != null && districtItems.get(provinceIndex) != null && districtItems.get(provinceIndex).size() > secondIndex && districtItems.get(provinceIndex).get(secondIndex) != null) ? districtItems.get(provinceIndex).get(secondIndex).size() : 0;
            for(int j = 0;j < districtSize;++j) {
                String cityName = districtItems.get(provinceIndex).get(secondIndex).get(j).toString();
                if(cityName == null) {
                    districtNames.add("");
                    districtNames.add("");
                    districtNames.add("");
                    break;
                }
                districtNames.add(cityName);
            }
            if(districtNames.size() == 0) {
                districtNames.add("");
            }
            String[] districtDisplays = districtNames.toArray(new String[districtNames.size()]);
            districtPicker.invalidate();
            districtPicker.setDisplayedValues(null);
            int maxValue2 = districtDisplays.length > 0 ? districtDisplays.length - 1 : 0;
            districtPicker.setMaxValue(maxValue2);
            districtPicker.setMinValue(0);
            districtPicker.setValue(0);
            districtPicker.setDisplayedValues(districtDisplays);
            districtPicker.setWrapSelectorWheel(circle);
        } else if(picker == cityPicker) {
            int firstIndex = provincePicker.getValue();
            int secondIndex = cityPicker.getValue();
            List<String> districtNames = new ArrayList<>();

            int districtSize = (cityItems.get(firstIndex) != null && districtItems.get(firstIndex) != null && districtItems.get(firstIndex).size() > secondIndex && districtItems.get(firstIndex).get(secondIndex) != null) ? districtItems.get(firstIndex).get(secondIndex).size() : 0;
            for (int j = 0; j < districtSize; ++j) {
                String cityName = districtItems.get(firstIndex).get(secondIndex).get(j).toString();
                if (cityName == null) {
                    districtNames.add("");
                    districtNames.add("");
                    districtNames.add("");
                    break;
                }
                districtNames.add(cityName);
            }
            if (districtNames.size() == 0) {
                districtNames.add("");
            }
            districtPicker.invalidate();
            String[] districtDisplays = districtNames.toArray(new String[districtNames.size()]);
            districtPicker.setDisplayedValues(null);
            districtPicker.setMinValue(0);
            int maxValue2 = districtDisplays.length > 0 ? districtDisplays.length - 1 : 0;
            districtPicker.setMaxValue(maxValue2);
            districtPicker.setValue(0);
            districtPicker.setDisplayedValues(districtDisplays);
            districtPicker.setWrapSelectorWheel(circle);
        }
    }

    /**
     * Fills only the province column from ready-made labels and selects firsetSelected; the stored
     * lists and the other two columns are left unchanged. globalCircle sets wrapping for this
     * column alone.
     */
    public void setProvinceItems(String[] provinces, int firsetSelected, boolean globalCircle){
        provincePicker.setDisplayedValues(provinces);
        provincePicker.setMinValue(0);
        provincePicker.setMaxValue(provinces.length - 1);
        provincePicker.setValue(firsetSelected);
        if (globalCircle){
            provincePicker.setWrapSelectorWheel(true);
        }else{
            provincePicker.setWrapSelectorWheel(false);
        }
        invalidate();


    }


    /**
     * Stores the indices and, once setData has supplied all three lists, calls it again so the
     * columns move; before that the indices wait for the first setData call. Programmatic setValue
     * does not fire onValueChange, so the listener is not told.
     */
    public void setSelectedIndex(int firstIndex, int secondIndex, int thirdIndex) {
        this.provinceIndex = firstIndex;
        this.cityIndex = secondIndex;
        this.districtIndex = thirdIndex;
        if (provinceItems != null && cityItems != null && districtItems != null){
            setData(provinceItems, cityItems, districtItems);
        }
    }

    /**
     * Stores the lists and rebuilds all three columns. Cities are read for provinceIndex, and
     * districts for the city value the column actually shows.
     */
    public void setData(List<T> provinceItems, List<List<T>> cityItems, List<List<List<T>>> districtItems) {

        this.provinceItems = provinceItems;
        this.cityItems = cityItems;
        this.districtItems = districtItems;

        int provinceSize = this.provinceItems.size();
        List<String> firstStrings = new ArrayList<>();
        for(int i = 0;i < provinceSize;++i){
            String provinceName = this.provinceItems.get(i).toString();
            firstStrings.add(provinceName);
        }
        String[] firstDisplay = firstStrings.toArray(new String[firstStrings.size()]);

        provincePicker.setDisplayedValues(firstDisplay);
        provincePicker.setMinValue(0);
        provincePicker.setMaxValue(firstDisplay.length > 0 ? (firstDisplay.length - 1) : 0);
        // For example, five provinces with provinceIndex 7 select 0.
        if (firstDisplay.length > provinceIndex){
            provincePicker.setValue(provinceIndex);
        }else{
            provincePicker.setValue(0);

        }


        List<String> secondStrings = new ArrayList<>();
        int citySize = cityItems.get(provinceIndex) == null ? 0 : cityItems.get(provinceIndex).size();
        for(int j = 0;j < citySize;++j){
            String cityName = cityItems.get(provinceIndex).get(j).toString();
            if(cityName == null) {
                secondStrings.add("");
                secondStrings.add("");
                secondStrings.add("");
                break;
            }
            secondStrings.add(cityName);
        }
        if(secondStrings.size() == 0) {
            secondStrings.add("");
        }
        String[] secondDisplay = secondStrings.toArray(new String[secondStrings.size()]);
        // The city column may still hold labels from an earlier call, so they are cleared before
        // the range changes and set again after it.
        cityPicker.setDisplayedValues(null);
        cityPicker.setMinValue(0);
        cityPicker.setMaxValue(secondDisplay.length > 0 ? (secondDisplay.length - 1) : 0);
        if (secondDisplay.length > cityIndex){
            cityPicker.setValue(cityIndex);
        }else{
            cityPicker.setValue(0);
        }
        cityPicker.setDisplayedValues(secondDisplay);



        List<String> thirdStrings = new ArrayList<>();
        // Reads the applied value, so a cityIndex that fell back to 0 loads the first city's
        // districts.
        int shownCity = cityPicker.getValue();
        int districtSize = (cityItems.get(provinceIndex) != null && districtItems.get(provinceIndex) != null && districtItems.get(provinceIndex).size() > shownCity && districtItems.get(provinceIndex).get(shownCity) != null) ? districtItems.get(provinceIndex).get(shownCity).size() : 0;
        for(int j = 0;j < districtSize;++j) {
            String cityName = districtItems.get(provinceIndex).get(shownCity).get(j).toString();
            if(cityName == null) {
                thirdStrings.add("");
                thirdStrings.add("");
                thirdStrings.add("");
                break;
            }
            thirdStrings.add(cityName);
        }
        if(thirdStrings.size() == 0) {
            thirdStrings.add("");
        }
        String[] thirdDisplay = thirdStrings.toArray(new String[thirdStrings.size()]);
        districtPicker.setDisplayedValues(null);
        districtPicker.setMinValue(0);
        districtPicker.setMaxValue(thirdDisplay.length > 0 ? (thirdDisplay.length - 1) : 0);
        districtPicker.setValue(0);
        if (thirdDisplay.length > districtIndex){
            districtPicker.setValue(districtIndex);
        }else{
            districtPicker.setValue(0);
        }
        districtPicker.setDisplayedValues(thirdDisplay);

        // Wrapping ends off on all three columns, whatever circle or setProvinceItems set;
        // onPickerChanged reapplies circle only to the columns it rebuilds.
        provincePicker.setWrapSelectorWheel(false);
        cityPicker.setWrapSelectorWheel(false);
        districtPicker.setWrapSelectorWheel(false);
    }

    /**
     * Checks inputView, then the city column, then the district column, and for the first one the
     * input method reports active, clears its focus and hides the keyboard for this window. The
     * province column is not checked, and nothing happens without an InputMethodManager.
     */
    private void hideKeyboard(){

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            if(imm.isActive(inputView)){
                inputView.clearFocus();
                imm.hideSoftInputFromWindow(getWindowToken(),0);
            }else if(imm.isActive(cityPicker)){
                cityPicker.clearFocus();
                imm.hideSoftInputFromWindow(getWindowToken(),0);
            }else if(imm.isActive(districtPicker)){
                districtPicker.clearFocus();
                imm.hideSoftInputFromWindow(getWindowToken(),0);
            }
        }
    }

    /**
     * Receives the province, city and district picker values after the dependent columns have been
     * rebuilt.
     */
    public interface OnCitySelectedListener {

        public void onCitySelected(int firstIndex,int secondIndex,int thridIndex);
    }
}
