/*
 * Wraps the top-level JSON object whose "jsondata" key holds the AppConfig; getJsonData returns
 * null when that key is absent.
 */
package cricket.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigResponse{

	@Expose
	@SerializedName("jsondata")
	private AppConfig jsonData;

	public AppConfig getJsonData(){
		return jsonData;
	}

	public void setJsonData(AppConfig jsonData){
		this.jsonData = jsonData;
	}
}
