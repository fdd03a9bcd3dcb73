package cricket.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "jsonruns" object. Every field is a String, so numbers stay as text and
 * callers parse them. A key missing from the JSON leaves its field null.
 */
public class RunData{

	@Expose
	@SerializedName("fav")
	private String favourite;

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

	public String getC_fav(){
		return favourite;
	}

	public String getC_rateA(){
		return rateA;
	}

	public String getC_rateB(){
		return rateB;
	}

	public String getC_runxa(){
		return runsA;
	}

	public String getC_runxb(){
		return runsB;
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

	public String getC_summary(){
		return summary;
	}

	public void setC_fav(String favourite){
		this.favourite = favourite;
	}

	public void setC_rateA(String rateA){
		this.rateA = rateA;
	}

	public void setC_rateB(String rateB){
		this.rateB = rateB;
	}

	public void setC_runxa(String runsA){
		this.runsA = runsA;
	}

	public void setC_runxb(String runsB){
		this.runsB = runsB;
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

	public void setC_summary(String summary){
		this.summary = summary;
	}
}
