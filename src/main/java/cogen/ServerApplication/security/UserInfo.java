/*
 * Holds one user's account fields, plus a date and time for login records; date and time start as
 * empty strings.
 */
package cogen.ServerApplication.security;

public class UserInfo{
	public String name;
	public String email;
	public String status;
	public String pin ;
	public String date = "";
	public String time = "";
	
	
	public String toString() {
		return new StringBuilder("\n\nname:").append(name).append("\n").
		append("email:").append(email).append("\n").
		append("status:").append(status).append("\n").
		append("pin:").append(pin).append("\n").
		append("date: ").append(date).append("\n").
		append("time: ").append(time).
		toString();
	}
	
	/**
	 * Equal when name, email, date and time match; status and pin are ignored, and hashCode uses
	 * the same four fields.
	 */
	public boolean equals(Object other) {
		UserInfo userInfo = (UserInfo)other;
		if(this.name.equals(userInfo.name) && this.email.equals(userInfo.email) && this.date.equals(userInfo.date) && this.time.equals(userInfo.time))
			return true;
		return false;
	}

	public int hashCode() {
		return java.util.Objects.hash(name, email, date, time);
	}
}
