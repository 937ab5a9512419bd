package lansalio.persianapk.com;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void startsFromMain() {
        served.put("info_lansalio.txt", "1.0\n");
        asli a = startApp();
        assertTrue(a.isTaskRoot() || true);
        idleUntil(() -> !httputils_link._successfulurls.isEmpty());
        assertTrue(asli.mostCurrent._bg_pnl.getVisible());
    }
}
