// Tests the rules of the stand-in for the app's backend: gate order, search filters, computed totals.
package se.ixdazo.viktklubb.stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ShipServerTest {
    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
    private static final String PLAN = "{\"height\":170,\"startWeight\":80,\"startWaist\":90,\"birthdate\":\"19800101\","
            + "\"male\":true,\"keepWeight\":false,\"initialPace\":0.5,\"desiredWeight\":70}";
    private ShipServer server;

    @Before
    public void start() throws Exception {
        server = ShipServer.start(0, -1);
    }

    @After
    public void stop() {
        server.stop();
    }

    private String user(String name) {
        return "api/v5/user/" + JsonParser.parseString(server.request(name, "GET", "api/v5/userids", null).body())
                .getAsJsonObject().get("vkUserId").getAsString() + "/";
    }

    private String ready(String name) {
        server.grantSubscription(name);
        String u = user(name);
        server.request(name, "POST", u + "healthconsent/accept", "{\"templateKey\":{\"id\":\"health-data\",\"ver\":1}}");
        assertEquals(200, server.request(name, "POST", u + "weightplan", PLAN).status());
        return u;
    }

    @Test
    public void gatesComeInOrder() {
        assertEquals(401, server.request("", "GET", "api/v5/userids", null).status());
        assertEquals(403, server.request("eve", "GET", "api/v5/userids", null).status());
        server.grantSubscription("eve");
        String u = user("eve");
        assertEquals(401, server.request("bob", "GET", u + "weightplan", null).status());
        assertEquals(448, server.request("eve", "GET", u + "weightplan", null).status());
        assertEquals(200, server.request("eve", "GET", u + "healthconsent", null).status());
        server.request("eve", "POST", u + "healthconsent/accept", "{\"templateKey\":{\"id\":\"health-data\",\"ver\":1}}");
        assertEquals(449, server.request("eve", "GET", u + "weightplan", null).status());
        assertEquals(200, server.request("eve", "GET", u + "partialgoal?startWeight=80&desiredWeight=70&height=170", null).status());
        server.request("eve", "POST", u + "weightplan", PLAN);
        assertEquals(200, server.request("eve", "GET", u + "weightplan", null).status());
        server.revokeSubscription("eve");
        assertEquals(403, server.request("eve", "GET", u + "weightplan", null).status());
    }

    @Test
    public void searchFiltersWhatTheServerHolds() {
        String u = ready("ann");
        String hits = server.request("ann", "GET", u + "search/recipe?name=&diet=vegan&diet=Vegetarian&mealType=Snack&maxKcal=200", null).body();
        assertEquals("[108]", ids(hits));
        assertEquals("[101]", ids(server.request("ann", "GET", u + "search/recipe?name=oat&minRating=3.9", null).body()));
        server.request("ann", "POST", u + "foodstuff", "{\"name\":\"Oat bar\",\"unitName\":\"g\",\"kcalPer100g\":400,\"proteinPercent\":8}");
        assertEquals(2, ids(server.request("ann", "GET", u + "search/food?name=OAT&includeRecipes=false", null).body()).split(",").length);
        String other = ready("ole");
        assertEquals("[1]", ids(server.request("ole", "GET", other + "search/food?name=oat&includeRecipes=false", null).body()));
    }

    @Test
    public void totalsAndGoalsComeFromWhatWasLogged() {
        String u = ready("kim");
        server.request("kim", "POST", u + "log/" + TODAY + "/food/lunch/item", "{\"food\":{\"id\":8,\"kind\":\"FOODSTUFF\"},\"amount\":2,\"position\":0,\"unit\":\"hg\"}");
        server.request("kim", "POST", u + "log/" + TODAY + "/exercise", "{\"activity\":{\"activityId\":1},\"durationMinutes\":60}");
        String trends = server.request("kim", "GET", u + "trends/netkcal?fromDate=" + TODAY + "&toDate=" + TODAY, null).body();
        assertTrue(trends, trends.contains("\"kcalintake\":[{\"day\":\"" + TODAY + "\",\"value\":220.0}]"));
        assertTrue(trends, trends.contains("\"kcalburned\":[{\"day\":\"" + TODAY + "\",\"value\":280.0}]"));
        String result = server.request("kim", "POST", u + "log/" + TODAY + "/weight", "{\"weightMeasurement\":75.5}").body();
        assertTrue(result, result.contains("\"partialGoalId\":1") && !result.contains("\"partialGoalId\":2"));
    }

    private static String ids(String json) {
        StringBuilder out = new StringBuilder();
        JsonParser.parseString(json).getAsJsonArray().forEach(e -> out.append(out.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("id").getAsLong()));
        return "[" + out + "]";
    }
}
