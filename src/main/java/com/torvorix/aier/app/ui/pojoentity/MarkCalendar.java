/*
 * Marks one calendar date with bed and defecation flags, all three kept as strings behind plain
 * getters and setters.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class MarkCalendar {
    private String date; //当前日期
    /**
     * Flags are strings, so nothing here limits which values are stored.
     */
    private String isbed;
    private String isdefecate;

    public MarkCalendar(String date, String isbed, String isdefecate) {
        this.date = date;
        this.isbed = isbed;
        this.isdefecate = isdefecate;
    }

    /**
     * Leaves all fields null until the setters are called.
     */
    public MarkCalendar() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsbed() {
        return isbed;
    }

    public void setIsbed(String isbed) {
        this.isbed = isbed;
    }

    public String getIsdefecate() {
        return isdefecate;
    }

    public void setIsdefecate(String isdefecate) {
        this.isdefecate = isdefecate;
    }
}
