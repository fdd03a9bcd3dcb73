/*
 * Holds the runs-and-rates record that RunDataResponse carries under "jsonruns", with every value
 * kept as a string that Gson fills from exact key names. Absent keys leave their fields null.
 */
package cricket.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RunData{

	/**
	 * The short keys "fav", "runxa" and "runxb" reach favourite, runsA and runsB only through
	 * these annotations; renaming the fields is harmless, but changing the key strings stops them
	 * from binding.
	 */
	@Expose
	@SerializedName("fav")
	private String favourite;

	/**
	 * Unlike AppConfig, which has only rateA, this record holds both rateA and rateB.
	 */
	@Expose
	@SerializedName("rateA")
	private String rateA;

	@Expose
	@SerializedName("rateB")
	private String rateB;

	@Expose
	@SerializedName("runxa")
	private String runsA;

	@Expose
	@SerializedName("runxb")
	private String runsB;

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
	@SerializedName("summary")
	private String summary;

	public String getFavourite(){
		return favourite;
	}

	public String getRateA(){
		return rateA;
	}

	public String getRateB(){
		return rateB;
	}

	public String getRunsA(){
		return runsA;
	}

	public String getRunsB(){
		return runsB;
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

	public String getSummary(){
		return summary;
	}

	/**
	 * Setters store their argument as is; Gson fills the fields directly and does not call them.
	 */
	public void setFavourite(String favourite){
		this.favourite = favourite;
	}

	public void setRateA(String rateA){
		this.rateA = rateA;
	}

	public void setRateB(String rateB){
		this.rateB = rateB;
	}

	public void setRunsA(String runsA){
		this.runsA = runsA;
	}

	public void setRunsB(String runsB){
		this.runsB = runsB;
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

	public void setSummary(String summary){
		this.summary = summary;
	}
}
