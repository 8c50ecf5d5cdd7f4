/*
 * Fetches both lists synchronously with execute from the server at BASE and checks that Gson maps
 * them onto the data classes. The wallpaper at index 1 has status 0 yet is returned, so the client
 * leaves status filtering to the screens.
 */
package cute.sweet.wallpapers;

import static org.junit.Assert.assertEquals;

import api.ApiClient;

import cute.sweet.wallpapers.responses.AppItem;
import cute.sweet.wallpapers.responses.DpItem;

import java.util.ArrayList;

import org.junit.Test;

public class ApiTest extends StandInTestBase {
    @Test
    public void listsComeFromTheServerAsItems() throws Exception {
        // execute blocks the test thread until the response is parsed, so no main-thread callback
        // is involved.
        ArrayList<DpItem> wallpapers = ApiClient.service.getDpItems("wallpapers.json").execute().body();
        ArrayList<AppItem> apps = ApiClient.service.getAppItems().execute().body();

        assertEquals(new DpItem(BASE + "images/b.png", "b", 0), wallpapers.get(1));
        assertEquals(3, wallpapers.size());
        assertEquals(new AppItem("Two", "org.example.two", BASE + "images/a.png", 1), apps.get(3));
    }
}
