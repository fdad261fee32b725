/*
 * Runs the MIDlet end to end in a headless emulator, with Java's HTTP proxy properties pointing at
 * a local JDK HttpServer that answers its requests. The MIDlet, display and server sit in static
 * fields for the whole class, and each job starts from the screen, record stores and options that
 * earlier jobs left behind. Jobs drive the app through search and commandAction. They poll the
 * display with waitFor or waitForAlert and read request lines and SMS text from standard output
 * through printed.
 */
package Ider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import com.sun.net.httpserver.HttpServer;

/**
 * Starts the MIDlet once in MicroEmulator's Headless mode, with the stand-in
 * web server as its HTTP proxy, and drives it through its own commands and
 * items, one job after the other (the tests run in name order).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ExpressMidiSongTest {

    private static ExpressMidiSong midlet;
    private static Display display;
    private static HttpServer server;
    /**
     * Kept so that a stopped server can be restarted on the same port the proxy properties already
     * name.
     */
    private static int port;

    @BeforeClass
    public static void startMidlet() throws Exception {
        server = startServer(0);
        port = server.getAddress().getPort();
        // These are set before the MIDlet starts, so its HTTP connections reach the local server
        // whatever host the URL names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        Headless.main(new String[]{"--usesystemclassloader", "Ider.ExpressMidiSong"});
        midlet = (ExpressMidiSong) MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(midlet);
    }

    @Test
    public void job01StartShowsSplashThenMainFormWithSongList() throws Exception {
        waitFor(midlet.getSplashScreen());
        waitFor(midlet.getFrmMain());
        // A runnable queued with callSerially runs serialized with the event stream, so once it
        // counts down, event-thread work queued before it has had its turn.
        CountDownLatch loaded = new CountDownLatch(1);
        display.callSerially(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        // A known offline hit that begins with its id shows the song list was loaded.
        assertTrue(search("Tinh Ca Bien Xanh", false).startsWith("50114\n"));
    }

    @Test
    public void job02OfflineSearch() throws Exception {
        // Mixed-case input still matches; an offline hit is id, name, lyric and author on separate
        // lines, closed by a separator line.
        assertEquals("50109\nMUA NGAU\nMua ngau nhien roi tren mai ton, goi ve ky niem cu\nDang Quoc Viet\n============\n",
                search("mua NGAU", false));
        String prefix = search("mua", false);
        // Each entry ends with the separator plus a newline, so split keeps a non-empty last
        // piece: 6 entries give 7 pieces, hence the minus one.
        assertEquals(6, prefix.split("============").length - 1);
        assertTrue(prefix.startsWith("50105\nMUA BUI TREN PHO\n"));
        assertTrue(prefix.contains("50110\nMUA TREN SONG QUE\n"));
        // A missing song and an empty query both give the not-found text; waitForAlert then
        // expects an alert with the given text on screen.
        assertEquals("Khong tim thay", search("xyz", false));
        assertEquals("Khong tim thay", search("", false));
        waitForAlert("Khong tim duoc.");
    }

    @Test
    public void job02OfflineSearchFindsTheSameSongsAgain() {
        assertEquals(search("mua", false), search("mua", false));
    }

    @Test
    public void job03OnlineSearch() throws Exception {
        // Unlike an offline hit, an online hit has no closing separator.
        assertEquals("60201\nGio Mua Thu Ha Noi\nGio mua thu ve tren pho Ha Noi, la vang bay qua cua so\nVo Thanh Binh",
                search("gio MUA thu ha noi", true));
        // like() should add one record at one past this count, holding the id as an int and then
        // the name as UTF.
        int liked = store(ExpressMidiSong.REC_STORE).getNumRecords();
        like();
        DataInputStream record = record(ExpressMidiSong.REC_STORE, liked + 1);
        assertEquals(60201, record.readInt());
        assertEquals("Gio Mua Thu Ha Noi", record.readUTF());
        assertEquals("Khong tim thay!", search("Bai Hat Khong Co", true));
        // the search closes its connection, so the next one comes from another client port
        assertNotEquals(printed(() -> search("Hat cho ngay mai", true)), printed(() -> search("Hat cho ngay mai", true)));
        // With the server stopped the connection fails; finally restarts it on the same port so
        // that later jobs still reach it through the proxy.
        server.stop(0);
        try {
            assertEquals("Ket noi that bai!", search("gio mua thu ha noi", true));
        } finally {
            server = startServer(port);
        }
    }

    @Test
    public void job04LikedSongsShowInTheFavoriteSongList() throws Exception {
        // Both likes append, and job03 already liked one song, so the list is read from its last
        // two rows, not from fixed positions.
        search("Bien Chieu Tim", false);
        like();
        search("Mua Ngau", false);
        like();
        List list = midlet.getFrmListFavorite();
        midlet.commandAction(midlet.getFavoriteCommand(), midlet.getFrmMain());
        waitFor(list);
        int rows = list.size();
        assertEquals("50102 - BIEN CHIEU TIM", list.getString(rows - 2));
        assertEquals("50109 - MUA NGAU", list.getString(rows - 1));

        // Deleting the selected row must drop the row and its record; with 3 rows, row 1 goes and
        // 50109 is expected at row 1 and record 2, so records follow list positions.
        list.setSelectedIndex(rows - 2, true);
        midlet.commandAction(midlet.getDeleteSelectCommand(), list);
        assertEquals(rows - 1, list.size());
        assertEquals("50109 - MUA NGAU", list.getString(rows - 2));
        assertEquals(rows - 1, store(ExpressMidiSong.REC_STORE).getNumRecords());
        assertEquals(50109, record(ExpressMidiSong.REC_STORE, rows - 1).readInt());

        midlet.commandAction(midlet.getDeleteAllCommand(), list);
        assertEquals(0, list.size());
        assertEquals(0, store(ExpressMidiSong.REC_STORE).getNumRecords());
        midlet.commandAction(midlet.getListBackCommand(), list);
        waitFor(midlet.getFrmMain());
    }

    @Test
    public void job06OptionsDecideWhatAnOfflineResultShows() throws Exception {
        midlet.commandAction(midlet.getOptionCommand(), midlet.getFrmMain());
        waitFor(midlet.getFrmOption());
        // Clearing the first choice drops the lyric line from offline hits; the config record then
        // holds that false flag, a true flag and the server address.
        midlet.getShowOption().setSelectedIndex(0, false);
        midlet.commandAction(midlet.getOptionBackCommand(), midlet.getFrmOption());
        waitFor(midlet.getFrmMain());
        assertEquals("50109\nMUA NGAU\nDang Quoc Viet\n============\n", search("Mua Ngau", false));
        DataInputStream config = record(ExpressMidiSong.REC_CONFIG, 1);
        assertFalse(config.readBoolean());
        assertTrue(config.readBoolean());
        assertEquals("http://songlookup.example/default.aspx?", config.readUTF());
    }

    @Test
    public void job07UpdateServerTakesThePublishedAddress() throws Exception {
        midlet.commandAction(midlet.getOptionCommand(), midlet.getFrmMain());
        // Fired as if from the options form, the update must store the address published by the
        // server's page after the config record's two flags.
        midlet.commandAction(midlet.getUpdateServerCommand(), midlet.getFrmOption());
        waitForAlert("Cap nhat server thanh cong. Ban co the tim nhung bai hat moi nhat!");
        DataInputStream config = record(ExpressMidiSong.REC_CONFIG, 1);
        config.readBoolean();
        config.readBoolean();
        assertEquals("http://songservice.example/lookup.aspx?", config.readUTF());
        String[] result = new String[1];
        String requests = printed(() -> result[0] = search("Hat cho ngay mai", true));
        // The server logs each request, so its GET line shows the new address was used, with
        // spaces sent as '+'.
        assertTrue(requests.contains("GET http://songservice.example/lookup.aspx?Hat+cho+ngay+mai"));
        assertTrue(result[0].startsWith("60202\nHat Cho Ngay Mai\n"));
        server.stop(0);
        try {
            // With the server down the update must end in an alert; the server comes back on the
            // same port afterwards.
            midlet.commandAction(midlet.getUpdateServerCommand(), midlet.getFrmOption());
            waitForAlert("Khong the cap nhat webserver!");
        } finally {
            server = startServer(port);
        }
    }

    @Test
    public void job08CommentIsSentBySms() throws Exception {
        midlet.commandAction(midlet.getComment(), midlet.getFrmMain());
        waitFor(midlet.getFrmComment());
        midlet.getTxtCommentString().setString("Hay lam");
        // The SMS connection prints the target and text on standard output, which is also the
        // assertion's failure message.
        String sent = printed(() -> midlet.commandAction(midlet.getSendCommand(), midlet.getStrSend()));
        assertTrue(sent, sent.contains("SMS to sms://840000000000:\nMessages From Express Song: Ider:\nHay lam"));
        midlet.commandAction(midlet.getCommentBackCommand(), midlet.getFrmComment());
        waitFor(midlet.getFrmMain());
    }

    @Test
    public void job09AboutAndBack() throws Exception {
        midlet.commandAction(midlet.getAboutCommand(), midlet.getFrmMain());
        waitFor(midlet.getFrmAbout());
        midlet.commandAction(midlet.getBackCommand(), midlet.getFrmAbout());
        waitFor(midlet.getFrmMain());
    }

    @Test
    public void job10Exit() throws Exception {
        // Polls up to 200 times 50 ms, ten seconds, until the emulator no longer reports this
        // MIDlet as current.
        midlet.commandAction(midlet.getExitCommandMain(), midlet.getFrmMain());
        for (int i = 0; i < 200 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
            Thread.sleep(50);
        }
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    private static void like() {
        // Adds the result now shown to the favorites, firing the command as its image item would.
        midlet.commandAction(midlet.getAddFavoriteCommand(), midlet.getImageItem());
    }

    /** The record store the MIDlet holds open under that name; left open for it. */
    private static RecordStore store(String name) throws Exception {
        // createIfNecessary is false, so a store the MIDlet has not made yet throws instead of
        // being created empty.
        return RecordStore.openRecordStore(name, false);
    }

    private static DataInputStream record(String store, int id) throws Exception {
        return new DataInputStream(new ByteArrayInputStream(store(store).getRecord(id)));
    }

    private static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush puts each println in the buffer at once; finally restores the old stream even
        // when the action throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    /**
     * Index 0 of the choice group is the online flag, and the result is read as soon as
     * commandAction returns, so the search must finish within that call.
     */
    private static String search(String name, boolean online) {
        midlet.getTxtSearchString().setString(name);
        midlet.getCgOnlineSearch().setSelectedIndex(0, online);
        midlet.commandAction(midlet.getItemCommSearch(), midlet.getSearchimg());
        return midlet.getTxtResult().getString();
    }

    /** Waits until the display shows the given screen (setCurrent takes effect on the event thread). */
    private static void waitFor(Displayable screen) throws InterruptedException {
        for (int i = 0; i < 200 && display.getCurrent() != screen; i++) {
            Thread.sleep(50);
        }
        assertSame(screen, display.getCurrent());
    }

    private static void waitForAlert(String text) throws InterruptedException {
        // Waits for an Alert with exactly this text; after ten seconds without one, the cast or
        // the assertion below fails the job.
        for (int i = 0; i < 200 && !(display.getCurrent() instanceof Alert && text.equals(((Alert) display.getCurrent()).getString())); i++) {
            Thread.sleep(50);
        }
        assertEquals(text, ((Alert) display.getCurrent()).getString());
    }

    private static HttpServer startServer(int port) throws Exception {
        // SongLookupServer sits in the default package, which a named package cannot import, so it
        // is loaded by name and its static start is invoked.
        return (HttpServer) Class.forName("SongLookupServer").getMethod("start", int.class).invoke(null, port);
    }
}
