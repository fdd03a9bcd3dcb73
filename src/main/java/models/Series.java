/*
 * Gson shape of one series: id, name and date as strings, bound by their exact JSON key names.
 */
package models;

/**
 * Gson model of one series.
 */
public class Series {
    private String seriesid, seriesname, seriesdate;

    public String getSeriesid() { return seriesid; }
    public String getSeriesname() { return seriesname; }
    public String getSeriesdate() { return seriesdate; }
}
