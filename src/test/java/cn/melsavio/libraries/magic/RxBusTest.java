package cn.melsavio.libraries.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.a3733.cwbgamebox.event.HomeGameLibEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** The tab switch to the game library: ActionUtils posts a sticky event that the tab reads when it subscribes later. */
public class RxBusTest {

    @After
    public void clear() {
        RxBus.getDefault().clearStickyEvents();
    }

    @Test
    public void stickyEventReachesALaterSubscriberUntilRemoved() {
        RxBus.getDefault().postSticky(new HomeGameLibEvent(-1, "2", null));

        List<String> seen = new ArrayList<>();
        RxBus.getDefault().toObservableSticky(HomeGameLibEvent.class).subscribe(e -> seen.add(e.getId())).dispose();
        assertEquals(List.of("2"), seen);

        RxBus.getDefault().removeStickyEvent(HomeGameLibEvent.class);
        seen.clear();
        RxBus.getDefault().toObservableSticky(HomeGameLibEvent.class).subscribe(e -> seen.add(e.getId())).dispose();
        assertEquals(List.of(), seen);
        assertNull(RxBus.getDefault().getStickyEvent(HomeGameLibEvent.class));
    }
}
