/*
 * Holds one flat JSON configuration record as text fields that Gson fills by reflection, matching
 * each JSON key to the exact string in a field's @SerializedName rather than to the field name. It
 * mixes match state (teams, score, overs, wickets, sessions, batsman and bowler counts), rate
 * groups, ad and banner settings, and an app version in one object, and ConfigResponse carries it
 * under the "jsondata" key. Every value is a String, so nothing is parsed or checked here; a key
 * missing from the JSON leaves its field null, and the getters hand that null straight back.
 */
package cricket.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppConfig{

	@Expose
	@SerializedName("Last6Balls")
	private String last6Balls;

	/**
	 * TeamABanner and TeamBBanner form an A and B pair, and the two fields are filled
	 * independently of each other.
	 */
	@Expose
	@SerializedName("TeamABanner")
	private String teamABanner;

	@Expose
	@SerializedName("TeamBBanner")
	private String teamBBanner;

	/**
	 * TestTeamA, TestTeamB and Testdraw each come with a Rate1 and a Rate2 key, giving three
	 * groups of three strings; a missing rate key leaves just that one field null.
	 */
	@Expose
	@SerializedName("TestTeamA")
	private String testTeamA;

	@Expose
	@SerializedName("TestTeamARate1")
	private String testTeamARate1;

	@Expose
	@SerializedName("TestTeamARate2")
	private String testTeamARate2;

	@Expose
	@SerializedName("TestTeamB")
	private String testTeamB;

	@Expose
	@SerializedName("TestTeamBRate1")
	private String testTeamBRate1;

	@Expose
	@SerializedName("TestTeamBRate2")
	private String testTeamBRate2;

	/**
	 * The JSON key is "Testdraw" with a lower-case d while the field is testDraw; renaming the
	 * field is harmless, but changing the annotation string stops this value from binding.
	 */
	@Expose
	@SerializedName("Testdraw")
	private String testDraw;

	@Expose
	@SerializedName("TestdrawRate1")
	private String testDrawRate1;

	@Expose
	@SerializedName("TestdrawRate2")
	private String testDrawRate2;

	/**
	 * Stored as text: Gson's String adapter also accepts a JSON number or boolean here and keeps
	 * its literal text, so both "true" and true arrive as the string "true".
	 */
	@Expose
	@SerializedName("UpdateAdmob")
	private String updateAdmob;

	/**
	 * The "ad1" key has no trailing space, but the keys for ad1timer, ad1url and the whole ad2 and
	 * ad3 groups end with a space, so the JSON must carry that space for those fields to fill.
	 */
	@Expose
	@SerializedName("ad1")
	private String ad1;

	/**
	 * The key is "ad1timer " with a trailing space; a JSON key "ad1timer" without it is ignored
	 * and this field stays null.
	 */
	@Expose
	@SerializedName("ad1timer ")
	private String ad1timer;

	@Expose
	@SerializedName("ad1url ")
	private String ad1url;

	/**
	 * ad2 and ad3 repeat the ad1 shape of name, timer and url, with every key ending in a space.
	 */
	@Expose
	@SerializedName("ad2 ")
	private String ad2;

	@Expose
	@SerializedName("ad2timer ")
	private String ad2timer;

	@Expose
	@SerializedName("ad2url ")
	private String ad2url;

	@Expose
	@SerializedName("ad3 ")
	private String ad3;

	@Expose
	@SerializedName("ad3timer ")
	private String ad3timer;

	@Expose
	@SerializedName("ad3url ")
	private String ad3url;

	/**
	 * The version is held as a string and nothing here compares it; compared as text, "10" sorts
	 * before "9", so a numeric check needs the value parsed first.
	 */
	@Expose
	@SerializedName("appversion")
	private String appversion;

	/**
	 * batsman and bowler are single strings, separate from the BattingStats and BowlerStats types,
	 * which this class never references.
	 */
	@Expose
	@SerializedName("batsman")
	private String batsman;

	@Expose
	@SerializedName("bowler")
	private String bowler;

	/**
	 * Snake-case keys such as "cric_banner" and "cric_full_page" reach camel-case fields only
	 * through these annotations; Gson's default identity naming would not link them.
	 */
	@Expose
	@SerializedName("cric_banner")
	private String cricBanner;

	@Expose
	@SerializedName("cric_full_page")
	private String cricFullPage;

	/**
	 * Seven cricketExpert* keys sit together here while the plain "cricketExpert" key is declared
	 * near the end; where a field is declared has no effect on which key fills it.
	 */
	@Expose
	@SerializedName("cricketExpertfooter")
	private String cricketExpertfooter;

	@Expose
	@SerializedName("cricketExpertfooterredirect")
	private String cricketExpertfooterredirect;

	@Expose
	@SerializedName("cricketExpertfooterurl")
	private String cricketExpertfooterurl;

	@Expose
	@SerializedName("cricketExpertredirecturl")
	private String cricketExpertredirecturl;

	@Expose
	@SerializedName("cricketExperttimer")
	private String cricketExperttimer;

	@Expose
	@SerializedName("cricketExperturl")
	private String cricketExperturl;

	@Expose
	@SerializedName("cricketexpertAdcontent")
	private String cricketexpertAdcontent;

	/**
	 * matchtype is free text; nothing here restricts it to a fixed set of values.
	 */
	@Expose
	@SerializedName("matchtype")
	private String matchtype;

	/**
	 * "ns4", "ns6", "s4" and "s6" are the non-striker's and the striker's fours and sixes.
	 */
	@Expose
	@SerializedName("ns4")
	private String nonStrikerFours;

	@Expose
	@SerializedName("ns6")
	private String nonStrikerSixes;

	/**
	 * oversA and oversB, like score, wicketA and wicketB below, are kept verbatim, so a value such
	 * as "12.3" is never turned into a number here.
	 */
	@Expose
	@SerializedName("oversA")
	private String oversA;

	@Expose
	@SerializedName("oversB")
	private String oversB;

	/**
	 * Only a rateA key exists in this record; RunData carries both rateA and rateB.
	 */
	@Expose
	@SerializedName("rateA")
	private String rateA;

	@Expose
	@SerializedName("s4")
	private String strikerFours;

	@Expose
	@SerializedName("s6")
	private String strikerSixes;

	@Expose
	@SerializedName("score")
	private String score;

	/**
	 * sessionA, sessionB and sessionOver use the same key names as in RunData, so the same JSON
	 * fragment fills either class.
	 */
	@Expose
	@SerializedName("sessionA")
	private String sessionA;

	@Expose
	@SerializedName("sessionB")
	private String sessionB;

	@Expose
	@SerializedName("sessionOver")
	private String sessionOver;

	/**
	 * showbanner and showfullpageadd stay strings; a JSON true arrives as "true" and a 1 as "1",
	 * and this class turns neither into a boolean.
	 */
	@Expose
	@SerializedName("showbanner")
	private String showbanner;

	@Expose
	@SerializedName("showfullpageadd")
	private String showfullpageadd;

	/**
	 * All seven star* keys, starREWARD_ID at the end included, end with a trailing space, and Gson
	 * needs the exact key, space and all, to fill the field.
	 */
	@Expose
	@SerializedName("starAPP_ID ")
	private String starAPP_ID;

	@Expose
	@SerializedName("starBANNER_ID ")
	private String starBANNER_ID;

	@Expose
	@SerializedName("starINTER_1 ")
	private String starINTER_1;

	@Expose
	@SerializedName("starINTER_2 ")
	private String starINTER_2;

	@Expose
	@SerializedName("starINTER_3 ")
	private String starINTER_3;

	@Expose
	@SerializedName("starINTER_4 ")
	private String starINTER_4;

	/**
	 * teamA and teamB are separate keys from TestTeamA and TestTeamB above; filling one pair
	 * leaves the other untouched.
	 */
	@Expose
	@SerializedName("teamA")
	private String teamA;

	@Expose
	@SerializedName("teamB")
	private String teamB;

	@Expose
	@SerializedName("title")
	private String title;

	/**
	 * totalballs stays a string; arithmetic on it means parsing it and handling null when the key
	 * is absent.
	 */
	@Expose
	@SerializedName("totalballs")
	private String totalballs;

	@Expose
	@SerializedName("wicketA")
	private String wicketA;

	@Expose
	@SerializedName("wicketB")
	private String wicketB;

	/**
	 * Declared after the other fields but bound the same way; field position plays no part in
	 * parsing.
	 */
	@Expose
	@SerializedName("cricketExpert")
	private String cricketExpert;

	@Expose
	@SerializedName("starREWARD_ID ")
	private String starREWARD_ID;

	/**
	 * Getters return the stored reference unchanged, so a value absent from the JSON comes back as
	 * null, never as an empty string.
	 */
	public String getLast6Balls(){
		return last6Balls;
	}

	public String getTeamABanner(){
		return teamABanner;
	}

	public String getTeamBBanner(){
		return teamBBanner;
	}

	public String getTestTeamA(){
		return testTeamA;
	}

	public String getTestTeamARate1(){
		return testTeamARate1;
	}

	public String getTestTeamARate2(){
		return testTeamARate2;
	}

	public String getTestTeamB(){
		return testTeamB;
	}

	public String getTestTeamBRate1(){
		return testTeamBRate1;
	}

	public String getTestTeamBRate2(){
		return testTeamBRate2;
	}

	public String getTestDraw(){
		return testDraw;
	}

	public String getTestDrawRate1(){
		return testDrawRate1;
	}

	public String getTestDrawRate2(){
		return testDrawRate2;
	}

	public String getUpdateAdmob(){
		return updateAdmob;
	}

	public String getAd1(){
		return ad1;
	}

	public String getAd1timer(){
		return ad1timer;
	}

	public String getAd1url(){
		return ad1url;
	}

	public String getAd2(){
		return ad2;
	}

	public String getAd2timer(){
		return ad2timer;
	}

	public String getAd2url(){
		return ad2url;
	}

	public String getAd3(){
		return ad3;
	}

	public String getAd3timer(){
		return ad3timer;
	}

	public String getAd3url(){
		return ad3url;
	}

	public String getAppversion(){
		return appversion;
	}

	public String getBatsman(){
		return batsman;
	}

	public String getBowler(){
		return bowler;
	}

	/**
	 * Getter order differs from field order, which changes nothing; each getter reads only its own
	 * field.
	 */
	public String getCricketExpert(){
		return cricketExpert;
	}

	public String getCricketExpertfooter(){
		return cricketExpertfooter;
	}

	public String getCricketExpertfooterredirect(){
		return cricketExpertfooterredirect;
	}

	public String getCricketExpertfooterurl(){
		return cricketExpertfooterurl;
	}

	public String getCricketExpertredirecturl(){
		return cricketExpertredirecturl;
	}

	public String getCricketExperttimer(){
		return cricketExperttimer;
	}

	public String getCricketExperturl(){
		return cricketExperturl;
	}

	public String getCricketexpertAdcontent(){
		return cricketexpertAdcontent;
	}

	public String getMatchtype(){
		return matchtype;
	}

	public String getNonStrikerFours(){
		return nonStrikerFours;
	}

	public String getNonStrikerSixes(){
		return nonStrikerSixes;
	}

	public String getOversA(){
		return oversA;
	}

	public String getOversB(){
		return oversB;
	}

	public String getRateA(){
		return rateA;
	}

	public String getStrikerFours(){
		return strikerFours;
	}

	public String getStrikerSixes(){
		return strikerSixes;
	}

	public String getScore(){
		return score;
	}

	public String getSessionA(){
		return sessionA;
	}

	public String getSessionB(){
		return sessionB;
	}

	public String getSessionOver(){
		return sessionOver;
	}

	public String getShowbanner(){
		return showbanner;
	}

	public String getShowfullpageadd(){
		return showfullpageadd;
	}

	/**
	 * The star getters return the values read from the space-suffixed keys; when the JSON omits
	 * that space, these return null.
	 */
	public String getStarAPP_ID(){
		return starAPP_ID;
	}

	public String getStarBANNER_ID(){
		return starBANNER_ID;
	}

	public String getStarINTER_1(){
		return starINTER_1;
	}

	public String getStarINTER_2(){
		return starINTER_2;
	}

	public String getStarINTER_3(){
		return starINTER_3;
	}

	public String getStarINTER_4(){
		return starINTER_4;
	}

	public String getStarREWARD_ID(){
		return starREWARD_ID;
	}

	public String getTeamA(){
		return teamA;
	}

	public String getTeamB(){
		return teamB;
	}

	public String getTitle(){
		return title;
	}

	public String getTotalballs(){
		return totalballs;
	}

	public String getWicketA(){
		return wicketA;
	}

	public String getWicketB(){
		return wicketB;
	}

	/**
	 * getCricBanner and getCricFullPage come last although their fields sit near the middle; they
	 * return the values from "cric_banner" and "cric_full_page".
	 */
	public String getCricBanner(){
		return cricBanner;
	}

	public String getCricFullPage(){
		return cricFullPage;
	}

	/**
	 * Setters assign without parsing or validation and accept null; Gson does not call them while
	 * reading, since it writes the fields directly by reflection.
	 */
	public void setLast6Balls(String last6Balls){
		this.last6Balls = last6Balls;
	}

	public void setTeamABanner(String teamABanner){
		this.teamABanner = teamABanner;
	}

	public void setTeamBBanner(String teamBBanner){
		this.teamBBanner = teamBBanner;
	}

	public void setTestTeamA(String testTeamA){
		this.testTeamA = testTeamA;
	}

	public void setTestTeamARate1(String testTeamARate1){
		this.testTeamARate1 = testTeamARate1;
	}

	public void setTestTeamARate2(String testTeamARate2){
		this.testTeamARate2 = testTeamARate2;
	}

	public void setTestTeamB(String testTeamB){
		this.testTeamB = testTeamB;
	}

	public void setTestTeamBRate1(String testTeamBRate1){
		this.testTeamBRate1 = testTeamBRate1;
	}

	public void setTestTeamBRate2(String testTeamBRate2){
		this.testTeamBRate2 = testTeamBRate2;
	}

	public void setTestDraw(String testDraw){
		this.testDraw = testDraw;
	}

	public void setTestDrawRate1(String testDrawRate1){
		this.testDrawRate1 = testDrawRate1;
	}

	public void setTestDrawRate2(String testDrawRate2){
		this.testDrawRate2 = testDrawRate2;
	}

	public void setUpdateAdmob(String updateAdmob){
		this.updateAdmob = updateAdmob;
	}

	public void setAd1(String ad1){
		this.ad1 = ad1;
	}

	public void setAd1timer(String ad1timer){
		this.ad1timer = ad1timer;
	}

	public void setAd1url(String ad1url){
		this.ad1url = ad1url;
	}

	public void setAd2(String ad2){
		this.ad2 = ad2;
	}

	public void setAd2timer(String ad2timer){
		this.ad2timer = ad2timer;
	}

	public void setAd2url(String ad2url){
		this.ad2url = ad2url;
	}

	public void setAd3(String ad3){
		this.ad3 = ad3;
	}

	public void setAd3timer(String ad3timer){
		this.ad3timer = ad3timer;
	}

	public void setAd3url(String ad3url){
		this.ad3url = ad3url;
	}

	public void setAppversion(String appversion){
		this.appversion = appversion;
	}

	public void setBatsman(String batsman){
		this.batsman = batsman;
	}

	public void setBowler(String bowler){
		this.bowler = bowler;
	}

	/**
	 * The setter for the "cricketExpert" key sits with the rest of that group even though its
	 * field is declared last.
	 */
	public void setCricketExpert(String cricketExpert){
		this.cricketExpert = cricketExpert;
	}

	public void setCricketExpertfooter(String cricketExpertfooter){
		this.cricketExpertfooter = cricketExpertfooter;
	}

	public void setCricketExpertfooterredirect(String cricketExpertfooterredirect){
		this.cricketExpertfooterredirect = cricketExpertfooterredirect;
	}

	public void setCricketExpertfooterurl(String cricketExpertfooterurl){
		this.cricketExpertfooterurl = cricketExpertfooterurl;
	}

	public void setCricketExpertredirecturl(String cricketExpertredirecturl){
		this.cricketExpertredirecturl = cricketExpertredirecturl;
	}

	public void setCricketExperttimer(String cricketExperttimer){
		this.cricketExperttimer = cricketExperttimer;
	}

	public void setCricketExperturl(String cricketExperturl){
		this.cricketExperturl = cricketExperturl;
	}

	public void setCricketexpertAdcontent(String cricketexpertAdcontent){
		this.cricketexpertAdcontent = cricketexpertAdcontent;
	}

	public void setMatchtype(String matchtype){
		this.matchtype = matchtype;
	}

	public void setNonStrikerFours(String nonStrikerFours){
		this.nonStrikerFours = nonStrikerFours;
	}

	public void setNonStrikerSixes(String nonStrikerSixes){
		this.nonStrikerSixes = nonStrikerSixes;
	}

	public void setOversA(String oversA){
		this.oversA = oversA;
	}

	public void setOversB(String oversB){
		this.oversB = oversB;
	}

	public void setRateA(String rateA){
		this.rateA = rateA;
	}

	public void setStrikerFours(String strikerFours){
		this.strikerFours = strikerFours;
	}

	public void setStrikerSixes(String strikerSixes){
		this.strikerSixes = strikerSixes;
	}

	public void setScore(String score){
		this.score = score;
	}

	public void setSessionA(String sessionA){
		this.sessionA = sessionA;
	}

	public void setSessionB(String sessionB){
		this.sessionB = sessionB;
	}

	public void setSessionOver(String sessionOver){
		this.sessionOver = sessionOver;
	}

	public void setShowbanner(String showbanner){
		this.showbanner = showbanner;
	}

	public void setShowfullpageadd(String showfullpageadd){
		this.showfullpageadd = showfullpageadd;
	}

	public void setStarAPP_ID(String starAPP_ID){
		this.starAPP_ID = starAPP_ID;
	}

	public void setStarBANNER_ID(String starBANNER_ID){
		this.starBANNER_ID = starBANNER_ID;
	}

	public void setStarINTER_1(String starINTER_1){
		this.starINTER_1 = starINTER_1;
	}

	public void setStarINTER_2(String starINTER_2){
		this.starINTER_2 = starINTER_2;
	}

	public void setStarINTER_3(String starINTER_3){
		this.starINTER_3 = starINTER_3;
	}

	public void setStarINTER_4(String starINTER_4){
		this.starINTER_4 = starINTER_4;
	}

	public void setStarREWARD_ID(String starREWARD_ID){
		this.starREWARD_ID = starREWARD_ID;
	}

	public void setTeamA(String teamA){
		this.teamA = teamA;
	}

	public void setTeamB(String teamB){
		this.teamB = teamB;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public void setTotalballs(String totalballs){
		this.totalballs = totalballs;
	}

	public void setWicketA(String wicketA){
		this.wicketA = wicketA;
	}

	public void setWicketB(String wicketB){
		this.wicketB = wicketB;
	}

	public void setCricBanner(String cricBanner){
		this.cricBanner = cricBanner;
	}

	/**
	 * Like every setter here it replaces the stored reference, so a later getCricFullPage returns
	 * exactly the string passed in.
	 */
	public void setCricFullPage(String cricFullPage){
		this.cricFullPage = cricFullPage;
	}

}
