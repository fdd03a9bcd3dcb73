/*
 * Parses two fixed JSON texts into the app's response types with a plain Gson, checking keys that
 * differ from the getter names, including keys that end in a space, and that an absent key gives
 * null.
 */
package cricket.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

/** The live line's two JSON texts, read with Gson as LiveLineFragment reads them. */
public class LiveLineParsingTest {

    @Test
    public void readsTheOddlyNamedKeys() {
        // "ad2 " and "starAPP_ID " end in a space, so these asserts pass only if AppConfig maps
        // those exact names.
        String jsondata = "{\"jsondata\":{\"Last6Balls\":\"1-4-w-0-6-wb\",\"ns4\":\"2\",\"ad2 \":\"spare\",\"starAPP_ID \":\"app-1\",\"appversion\":\"12\"}}";
        String jsonruns = "{\"jsonruns\":{\"fav\":\"Lions\",\"runxa\":\"168\",\"summary\":\" ahead \"}}";

        AppConfig info = new Gson().fromJson(jsondata, ConfigResponse.class).getJsonData();
        RunData runs = new Gson().fromJson(jsonruns, RunDataResponse.class).getJsonRunData();

        assertEquals("1-4-w-0-6-wb", info.getLast6Balls());
        assertEquals("2", info.getNonStrikerFours());
        assertEquals("spare", info.getAd2());
        assertEquals("app-1", info.getStarAPP_ID());
        assertNull(info.getTeamA());
        assertEquals("Lions", runs.getFavourite());
        assertEquals("168", runs.getRunsA());
        // An empty object leaves the wrapper's field null rather than giving an empty AppConfig.
        assertNull(new Gson().fromJson("{}", ConfigResponse.class).getJsonData());
    }
}
