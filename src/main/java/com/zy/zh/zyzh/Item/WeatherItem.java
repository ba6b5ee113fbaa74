/*
 * Caches weather data in the ORMLite table weatheritem by storing each structured part as a JSON
 * string column. The three object fields (today, seven, day) are not database fields. Each getter
 * converts between an object and its JSON form with Gson, on first access. Reading a row restores
 * only the strings, and getToday, getSeven and getDay rebuild the objects from them. Before
 * saving, the string getters turn freshly set objects into the JSON that gets persisted.
 */
package com.zy.zh.zyzh.Item;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseItem;

import java.lang.reflect.Type;
import java.util.List;

@DatabaseTable(tableName = "weatheritem")
public class WeatherItem extends BaseItem {
    @DatabaseField
    private String city;
    @DatabaseField
    private String todayString;
    @DatabaseField
    private String sevenString;
    @DatabaseField
    private String dayString;
    /**
     * ORMLite fills this in on insert because generatedId is true, so a new item needs no id of
     * its own.
     */
    @DatabaseField(generatedId = true)
    private long id;

    /**
     * These three have no DatabaseField annotation, so only their JSON copies in the string
     * columns outlive a database round trip.
     */
    private TodayItem today;
    private List<SevenListItem> seven;
    private List<DayItem> day;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Once todayString is non-empty it is returned unchanged, so a setToday call made after this
     * getter has run does not alter the stored JSON.
     */
    public String getTodayString() {
        if (StringUtil.isEmpty(todayString)) {
            todayString = new Gson().toJson(today);
        }
        return todayString;
    }

    public void setTodayString(String todayString) {
        this.todayString = todayString;
    }

    public String getSevenString() {
        if (StringUtil.isEmpty(sevenString)) {
            sevenString = new Gson().toJson(seven);
        }
        return sevenString;
    }

    public void setSevenString(String sevenString) {
        this.sevenString = sevenString;
    }

    public String getDayString() {
        if (StringUtil.isEmpty(dayString)) {
            dayString = new Gson().toJson(day);
        }
        return dayString;
    }

    public void setDayString(String dayString) {
        this.dayString = dayString;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * If neither today nor todayString is set, Gson serialises null as the text null and parses it
     * back to null, so this can still return null.
     */
    public TodayItem getToday() {
        if (today == null) {
            today = new Gson().fromJson(getTodayString(), TodayItem.class);
        }
        return today;
    }

    public void setToday(TodayItem today) {
        this.today = today;
    }

    /**
     * The TypeToken keeps the generic element type, which Gson needs to build SevenListItem
     * objects rather than untyped maps.
     */
    public List<SevenListItem> getSeven() {
        if (seven == null) {
            Type type = new TypeToken<List<SevenListItem>>() {
            }.getType();
            seven = new Gson().fromJson(getSevenString(), type);
        }
        return seven;
    }

    public void setSeven(List<SevenListItem> seven) {
        this.seven = seven;
    }

    /**
     * Uses the same lazy parse as getSeven, but through getDayString and with DayItem as the
     * element type.
     */
    public List<DayItem> getDay() {
        if (day == null) {
            Type type = new TypeToken<List<DayItem>>() {
            }.getType();
            day = new Gson().fromJson(getDayString(), type);
        }
        return day;
    }

    public void setDay(List<DayItem> day) {
        this.day = day;
    }

}
