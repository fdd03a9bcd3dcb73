/*
 * Wraps the JSON object whose "jsonruns" key holds a RunData; getJsonRunData returns null when
 * that key is missing.
 */
package cricket.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RunDataResponse{

	@Expose
	@SerializedName("jsonruns")
	private RunData jsonRunData;

	public RunData getJsonRunData(){
		return jsonRunData;
	}

	public void setJsonRunData(RunData jsonRunData){
		this.jsonRunData = jsonRunData;
	}
}
