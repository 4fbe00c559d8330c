/*
 * Gson-bound reply carrying a status and the earned points as strings.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PointsResponse {
    @SerializedName("status")
    public String status;

    @SerializedName("user_earned_points")
    public String userEarnedPoints;
}
