package app.model;

public class PointsResponse {
    @c.d.c.a.c_2("status")
    public String status;

    /**
     * Earned points arrive as a String; parse before arithmetic.
     */
    @c.d.c.a.c_2("user_earned_points")
    public String userEarnedPoints;
}
