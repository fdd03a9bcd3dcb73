package cricket.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppConfig{

	@Expose
	@SerializedName("Last6Balls")
	private String last6Balls;

	@Expose
	@SerializedName("TeamABanner")
	private String teamABanner;

	@Expose
	@SerializedName("TeamBBanner")
	private String teamBBanner;

	/**
	 * These keys start with a capital letter, and "Testdraw" differs in case from testDraw. Gson
	 * matching is case-sensitive, so the JSON must use exactly this spelling.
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

	@Expose
	@SerializedName("Testdraw")
	private String testDraw;

	@Expose
	@SerializedName("TestdrawRate1")
	private String testDrawRate1;

	@Expose
	@SerializedName("TestdrawRate2")
	private String testDrawRate2;

	@Expose
	@SerializedName("UpdateAdmob")
	private String updateAdmob;

	/**
	 * Unlike "ad2 " and "ad3 ", this key has no trailing space. The three ad keys do not share one
	 * pattern.
	 */
	@Expose
	@SerializedName("ad1")
	private String ad1;

	/**
	 * This key and the other ad keys down to "ad3url " end in a space. Gson compares names
	 * exactly, so the JSON must carry the same trailing space. Trimming it here would make the
	 * field read a different key.
	 */
	@Expose
	@SerializedName("ad1timer ")
	private String ad1timer;

	@Expose
	@SerializedName("ad1url ")
	private String ad1url;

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

	@Expose
	@SerializedName("appversion")
	private String appversion;

	@Expose
	@SerializedName("batsman")
	private String batsman;

	@Expose
	@SerializedName("bowler")
	private String bowler;

	@Expose
	@SerializedName("cric_banner")
	private String cricBanner;

	@Expose
	@SerializedName("cric_full_page")
	private String cricFullPage;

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

	@Expose
	@SerializedName("matchtype")
	private String matchtype;

	/**
	 * "ns4", "ns6", "s4" and "s6" fill noFourText, noSixText, fourText and sixText. Their getters
	 * keep the key names, for example getC_ns4 returns noFourText.
	 */
	@Expose
	@SerializedName("ns4")
	private String noFourText;

	@Expose
	@SerializedName("ns6")
	private String noSixText;

	@Expose
	@SerializedName("oversA")
	private String oversA;

	@Expose
	@SerializedName("oversB")
	private String oversB;

	/**
	 * "rateA", "sessionA", "sessionB" and "sessionOver" also appear in RunData. The two classes
	 * hold separate values with no link between them.
	 */
	@Expose
	@SerializedName("rateA")
	private String rateA;

	@Expose
	@SerializedName("s4")
	private String fourText;

	@Expose
	@SerializedName("s6")
	private String sixText;

	@Expose
	@SerializedName("score")
	private String score;

	@Expose
	@SerializedName("sessionA")
	private String sessionA;

	@Expose
	@SerializedName("sessionB")
	private String sessionB;

	@Expose
	@SerializedName("sessionOver")
	private String sessionOver;

	@Expose
	@SerializedName("showbanner")
	private String showbanner;

	@Expose
	@SerializedName("showfullpageadd")
	private String showfullpageadd;

	/**
	 * The star* keys, including "starREWARD_ID " further down, end in a space. The JSON keys must
	 * match that exactly for these fields to be filled.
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

	@Expose
	@SerializedName("teamA")
	private String teamA;

	@Expose
	@SerializedName("teamB")
	private String teamB;

	@Expose
	@SerializedName("title")
	private String title;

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
	 * Declaration order has no effect on how Gson matches keys. This field can sit apart from the
	 * other cricketExpert* keys.
	 */
	@Expose
	@SerializedName("cricketExpert")
	private String cricketExpert;

	@Expose
	@SerializedName("starREWARD_ID ")
	private String starREWARD_ID;

	/**
	 * Getter names are C_ plus the JSON key, not the field name. For example, getC_Last6Balls
	 * returns last6Balls.
	 */
	public String getC_Last6Balls(){
		return last6Balls;
	}

	public String getC_TeamABanner(){
		return teamABanner;
	}

	public String getC_TeamBBanner(){
		return teamBBanner;
	}

	public String getC_TestTeamA(){
		return testTeamA;
	}

	public String getC_TestTeamARate1(){
		return testTeamARate1;
	}

	public String getC_TestTeamARate2(){
		return testTeamARate2;
	}

	public String getC_TestTeamB(){
		return testTeamB;
	}

	public String getC_TestTeamBRate1(){
		return testTeamBRate1;
	}

	public String getC_TestTeamBRate2(){
		return testTeamBRate2;
	}

	public String getC_Testdraw(){
		return testDraw;
	}

	public String getC_TestdrawRate1(){
		return testDrawRate1;
	}

	public String getC_TestdrawRate2(){
		return testDrawRate2;
	}

	public String getC_UpdateAdmob(){
		return updateAdmob;
	}

	public String getC_ad1(){
		return ad1;
	}

	public String getC_ad1timer(){
		return ad1timer;
	}

	public String getC_ad1url(){
		return ad1url;
	}

	public String getC_ad2(){
		return ad2;
	}

	public String getC_ad2timer(){
		return ad2timer;
	}

	public String getC_ad2url(){
		return ad2url;
	}

	public String getC_ad3(){
		return ad3;
	}

	public String getC_ad3timer(){
		return ad3timer;
	}

	public String getC_ad3url(){
		return ad3url;
	}

	public String getC_appversion(){
		return appversion;
	}

	public String getC_batsman(){
		return batsman;
	}

	public String getC_bowler(){
		return bowler;
	}

	public String getC_cric_banner(){
		return cricBanner;
	}

	public String getC_cric_full_page(){
		return cricFullPage;
	}

	public String getC_cricketExpert(){
		return cricketExpert;
	}

	public String getC_cricketExpertfooter(){
		return cricketExpertfooter;
	}

	public String getC_cricketExpertfooterredirect(){
		return cricketExpertfooterredirect;
	}

	public String getC_cricketExpertfooterurl(){
		return cricketExpertfooterurl;
	}

	public String getC_cricketExpertredirecturl(){
		return cricketExpertredirecturl;
	}

	public String getC_cricketExperttimer(){
		return cricketExperttimer;
	}

	public String getC_cricketExperturl(){
		return cricketExperturl;
	}

	public String getC_cricketexpertAdcontent(){
		return cricketexpertAdcontent;
	}

	public String getC_matchtype(){
		return matchtype;
	}

	public String getC_ns4(){
		return noFourText;
	}

	public String getC_ns6(){
		return noSixText;
	}

	public String getC_oversA(){
		return oversA;
	}

	public String getC_oversB(){
		return oversB;
	}

	public String getC_rateA(){
		return rateA;
	}

	public String getC_s4(){
		return fourText;
	}

	public String getC_s6(){
		return sixText;
	}

	public String getC_score(){
		return score;
	}

	public String getC_sessionA(){
		return sessionA;
	}

	public String getC_sessionB(){
		return sessionB;
	}

	public String getC_sessionOver(){
		return sessionOver;
	}

	public String getC_showbanner(){
		return showbanner;
	}

	public String getC_showfullpageadd(){
		return showfullpageadd;
	}

	public String getC_starAPP_ID(){
		return starAPP_ID;
	}

	public String getC_starBANNER_ID(){
		return starBANNER_ID;
	}

	public String getC_starINTER_1(){
		return starINTER_1;
	}

	public String getC_starINTER_2(){
		return starINTER_2;
	}

	public String getC_starINTER_3(){
		return starINTER_3;
	}

	public String getC_starINTER_4(){
		return starINTER_4;
	}

	public String getC_starREWARD_ID(){
		return starREWARD_ID;
	}

	public String getC_teamA(){
		return teamA;
	}

	public String getC_teamB(){
		return teamB;
	}

	public String getC_title(){
		return title;
	}

	public String getC_totalballs(){
		return totalballs;
	}

	public String getC_wicketA(){
		return wicketA;
	}

	public String getC_wicketB(){
		return wicketB;
	}

	/**
	 * Reads the same field as getC_cric_banner, so both names always return the same value.
	 */
	public String getCricBanner(){
		return cricBanner;
	}

	/**
	 * Reads the same field as getC_cric_full_page.
	 */
	public String getCricFullPage(){
		return cricFullPage;
	}

	public void setC_Last6Balls(String last6Balls){
		this.last6Balls = last6Balls;
	}

	public void setC_TeamABanner(String teamABanner){
		this.teamABanner = teamABanner;
	}

	public void setC_TeamBBanner(String teamBBanner){
		this.teamBBanner = teamBBanner;
	}

	public void setC_TestTeamA(String testTeamA){
		this.testTeamA = testTeamA;
	}

	public void setC_TestTeamARate1(String testTeamARate1){
		this.testTeamARate1 = testTeamARate1;
	}

	public void setC_TestTeamARate2(String testTeamARate2){
		this.testTeamARate2 = testTeamARate2;
	}

	public void setC_TestTeamB(String testTeamB){
		this.testTeamB = testTeamB;
	}

	public void setC_TestTeamBRate1(String testTeamBRate1){
		this.testTeamBRate1 = testTeamBRate1;
	}

	public void setC_TestTeamBRate2(String testTeamBRate2){
		this.testTeamBRate2 = testTeamBRate2;
	}

	public void setC_Testdraw(String testDraw){
		this.testDraw = testDraw;
	}

	public void setC_TestdrawRate1(String testDrawRate1){
		this.testDrawRate1 = testDrawRate1;
	}

	public void setC_TestdrawRate2(String testDrawRate2){
		this.testDrawRate2 = testDrawRate2;
	}

	public void setC_UpdateAdmob(String updateAdmob){
		this.updateAdmob = updateAdmob;
	}

	public void setC_ad1(String ad1){
		this.ad1 = ad1;
	}

	public void setC_ad1timer(String ad1timer){
		this.ad1timer = ad1timer;
	}

	public void setC_ad1url(String ad1url){
		this.ad1url = ad1url;
	}

	public void setC_ad2(String ad2){
		this.ad2 = ad2;
	}

	public void setC_ad2timer(String ad2timer){
		this.ad2timer = ad2timer;
	}

	public void setC_ad2url(String ad2url){
		this.ad2url = ad2url;
	}

	public void setC_ad3(String ad3){
		this.ad3 = ad3;
	}

	public void setC_ad3timer(String ad3timer){
		this.ad3timer = ad3timer;
	}

	public void setC_ad3url(String ad3url){
		this.ad3url = ad3url;
	}

	public void setC_appversion(String appversion){
		this.appversion = appversion;
	}

	public void setC_batsman(String batsman){
		this.batsman = batsman;
	}

	public void setC_bowler(String bowler){
		this.bowler = bowler;
	}

	public void setC_cric_banner(String cricBanner){
		this.cricBanner = cricBanner;
	}

	public void setC_cric_full_page(String cricFullPage){
		this.cricFullPage = cricFullPage;
	}

	public void setC_cricketExpert(String cricketExpert){
		this.cricketExpert = cricketExpert;
	}

	public void setC_cricketExpertfooter(String cricketExpertfooter){
		this.cricketExpertfooter = cricketExpertfooter;
	}

	public void setC_cricketExpertfooterredirect(String cricketExpertfooterredirect){
		this.cricketExpertfooterredirect = cricketExpertfooterredirect;
	}

	public void setC_cricketExpertfooterurl(String cricketExpertfooterurl){
		this.cricketExpertfooterurl = cricketExpertfooterurl;
	}

	public void setC_cricketExpertredirecturl(String cricketExpertredirecturl){
		this.cricketExpertredirecturl = cricketExpertredirecturl;
	}

	public void setC_cricketExperttimer(String cricketExperttimer){
		this.cricketExperttimer = cricketExperttimer;
	}

	public void setC_cricketExperturl(String cricketExperturl){
		this.cricketExperturl = cricketExperturl;
	}

	public void setC_cricketexpertAdcontent(String cricketexpertAdcontent){
		this.cricketexpertAdcontent = cricketexpertAdcontent;
	}

	public void setC_matchtype(String matchtype){
		this.matchtype = matchtype;
	}

	public void setC_ns4(String noFourText){
		this.noFourText = noFourText;
	}

	public void setC_ns6(String noSixText){
		this.noSixText = noSixText;
	}

	public void setC_oversA(String oversA){
		this.oversA = oversA;
	}

	public void setC_oversB(String oversB){
		this.oversB = oversB;
	}

	public void setC_rateA(String rateA){
		this.rateA = rateA;
	}

	public void setC_s4(String fourText){
		this.fourText = fourText;
	}

	public void setC_s6(String sixText){
		this.sixText = sixText;
	}

	public void setC_score(String score){
		this.score = score;
	}

	public void setC_sessionA(String sessionA){
		this.sessionA = sessionA;
	}

	public void setC_sessionB(String sessionB){
		this.sessionB = sessionB;
	}

	public void setC_sessionOver(String sessionOver){
		this.sessionOver = sessionOver;
	}

	public void setC_showbanner(String showbanner){
		this.showbanner = showbanner;
	}

	public void setC_showfullpageadd(String showfullpageadd){
		this.showfullpageadd = showfullpageadd;
	}

	public void setC_starAPP_ID(String starAPP_ID){
		this.starAPP_ID = starAPP_ID;
	}

	public void setC_starBANNER_ID(String starBANNER_ID){
		this.starBANNER_ID = starBANNER_ID;
	}

	public void setC_starINTER_1(String starINTER_1){
		this.starINTER_1 = starINTER_1;
	}

	public void setC_starINTER_2(String starINTER_2){
		this.starINTER_2 = starINTER_2;
	}

	public void setC_starINTER_3(String starINTER_3){
		this.starINTER_3 = starINTER_3;
	}

	public void setC_starINTER_4(String starINTER_4){
		this.starINTER_4 = starINTER_4;
	}

	public void setC_starREWARD_ID(String starREWARD_ID){
		this.starREWARD_ID = starREWARD_ID;
	}

	public void setC_teamA(String teamA){
		this.teamA = teamA;
	}

	public void setC_teamB(String teamB){
		this.teamB = teamB;
	}

	public void setC_title(String title){
		this.title = title;
	}

	public void setC_totalballs(String totalballs){
		this.totalballs = totalballs;
	}

	public void setC_wicketA(String wicketA){
		this.wicketA = wicketA;
	}

	public void setC_wicketB(String wicketB){
		this.wicketB = wicketB;
	}

	/**
	 * Writes the same field as setC_cric_banner, so the last call to either one wins.
	 */
	public void setCricBanner(String cricBanner){
		this.cricBanner = cricBanner;
	}

	/**
	 * Writes the same field as setC_cric_full_page, so the last call to either one wins.
	 */
	public void setCricFullPage(String cricFullPage){
		this.cricFullPage = cricFullPage;
	}

}
