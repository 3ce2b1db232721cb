/*
 * Runs the quiz activity main under Robolectric with a paused frame clock and checks it through
 * its wrapped views: the intro, the question-count dialog, rounds and scoring, the game clock, the
 * info screen, the score table, quitting and pausing. start ties the shadow media player to the
 * two music assets and builds the activity. Each test then clicks views or sends keys, and lets
 * time pass with idle one millisecond per step. A message box blocks inside the click or key that
 * opens it, running the main looper itself until it is answered, so its answer must be queued
 * first with onNextBox, answer or typeNumber; the queued runnable then runs from within that box's
 * loop. The answered set and the colour-to-picture map are per-test state that these helpers
 * share.
 */
package com.talretra.pcenginequizz;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import anywheresoftware.b4a.objects.ViewWrapper;

/** Drives main as a user would: clicks on the layout's views, keys, lifecycle steps and the clock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
	// Asynchronous, so that its answers pass the barrier an open box's first frame puts in the queue.
	private final Handler handler = Handler.createAsync(Looper.getMainLooper());
	/**
	 * Boxes already handed to an action; getLatestAlertDialog keeps returning the last box after
	 * it closes, so this set stops onNextBox from taking the same box twice.
	 */
	private final HashSet<AlertDialog> answered = new HashSet<>();
	/**
	 * Maps the colour of each picture asset's top-left pixel to its index in _flgpiclist;
	 * shownPicture fills it on first use.
	 */
	private final HashMap<Integer, Integer> pictureByColor = new HashMap<>();
	private ActivityController<main> controller;
	private main activity;

	@Before
	public void start() throws Exception {
		// The host's part: Robolectric's media player is told of the music, named by its place in the assets.
		HashMap<Long, String> music = new HashMap<>();
		for (String file : new String[] {"main.mp3", "skidrow.mp3"}) {
			// openFd gives the asset's start offset within the packed assets, and the offset, not
			// a path, is what identifies the music once the app hands the descriptor to the
			// player.
			try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(file)) {
				music.put(fd.getStartOffset(), file);
			}
		}
		// When a player is given a descriptor, the shadow builds its DataSource from the file name
		// found by offset, which is what playing compares against; an unknown offset gives a null
		// key.
		DataSource.setFileDescriptorTransform((fd, offset) -> music.get(offset));
		// Every source reports a 1000 ms duration and no preparation delay, so the app's prepare
		// and start calls complete at once.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Frames wait for the clock, as on a device, instead of moving it.
		ShadowChoreographer.setPaused(true);
		// setup runs create, start, postCreate and resume and makes the window visible, so the
		// layout exists before any test reads a view.
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		// Lets the first frames and any timers started during creation run before a test begins.
		idle(100);
	}

	/** Lets ms milliseconds pass, one at a time, so that each frame comes on time and lifts its barrier. */
	private static void idle(long ms) {
		for (long i = 0; i < ms; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
	}
	private static void click(ViewWrapper<?> view) {
		// performClick calls the listener synchronously, so a message box it opens holds this call
		// until that box is answered.
		view.getObject().performClick();
	}
	private static String text(ViewWrapper<? extends TextView> view) {
		return view.getObject().getText().toString();
	}
	private static boolean shown(ViewWrapper<?> view) {
		return view.getObject().getVisibility() == View.VISIBLE;
	}
	/** The intro shows in place of the panel left, with its music. */
	private void assertBackAtTheIntro(ViewWrapper<?> left) {
		assertTrue(shown(activity._intropnl));
		assertFalse(shown(left));
		assertTrue(playing("main.mp3"));
	}
	private static boolean playing(String file) {
		MediaPlayer mp = main._mp.getObject();
		// The source matches the DataSource built from the bare file name only through the offset
		// transform set up in start.
		return mp.isPlaying() && shadowOf(mp).getDataSource().equals(DataSource.toDataSource(file));
	}
	/**
	 * Hands the next message box that opens to the action, a frame after it shows, while its modal loop
	 * waits; until it opens, time passes a millisecond at a time.
	 */
	private void onNextBox(Consumer<AlertDialog> action) {
		// The runnable reposts itself, moving the clock 1 ms per attempt, until a box not yet
		// answered is the latest; it runs from the box's own message loop, because the click that
		// opens the box does not return until the box is answered.
		handler.post(new Runnable() {
			// Counts retries: the assertion fails once waited has reached 5000, that is after
			// about five seconds of clock time with no new box.
			int waited;

			public void run() {
				AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
				// Null means no box has opened yet in this test; a box already in answered is the
				// previous one, still reported as latest after it closed.
				if (box == null || answered.contains(box)) {
					assertTrue("no message box opened", waited++ < 5000);
					ShadowSystemClock.advanceBy(Duration.ofMillis(1));
					handler.post(this);
					return;
				}
				answered.add(box);
				ShadowSystemClock.advanceBy(Duration.ofMillis(20));
				action.accept(box);
			}
		});
	}
	private void answer(int button) {
		// Clicking BUTTON_POSITIVE or BUTTON_NEGATIVE stores that value as the box's answer, which
		// ends its modal loop.
		onNextBox(box -> box.getButton(button).performClick());
	}
	private void typeNumber(String number) {
		onNextBox(box -> {
			// Fails if some other box opens before the level dialog.
			assertEquals("Select Number of Question", shadowOf(box).getTitle().toString());
			((EditText)shadowOf(box).getView()).setText(number);
			box.getButton(BUTTON_POSITIVE).performClick();
		});
	}
	private ArrayList<Button> answerButtons() {
		ArrayList<Button> buttons = new ArrayList<>();
		for (ViewWrapper<Button> b : java.util.List.of(activity._noma, activity._nomb, activity._nomc, activity._nomd))
			buttons.add(b.getObject());
		return buttons;
	}
	/** The right answer button, or a wrong one. */
	private Button answerButton(boolean right) {
		for (Button b : answerButtons()) {
			// A button is right when its text equals _flgalbl, the name held for the shown
			// picture; with right false, the first button whose text differs is returned.
			if (b.getText().toString().equals(text(activity._flgalbl)) == right)
				return b;
		}
		throw new AssertionError("no " + (right ? "right" : "wrong") + " answer shown");
	}
	/** The index in the game's picture list of the picture flaga shows, found by its colour. */
	private int shownPicture() throws Exception {
		if (pictureByColor.isEmpty()) {
			for (int i = 0; i < activity._flgpiclist.getSize(); i++) {
				try (InputStream in = activity.getAssets().open((String)activity._flgpiclist.Get(i))) {
					// Only pixel (0,0) is kept, so two pictures with the same first pixel share
					// one entry, and the later index wins.
					pictureByColor.put(BitmapFactory.decodeStream(in).getPixel(0, 0), i);
				}
			}
		}
		// A colour missing from the map gives null, and unboxing it throws NullPointerException.
		return pictureByColor.get(((BitmapDrawable)activity._flaga.getObject().getDrawable()).getBitmap().getPixel(0, 0));
	}
	private void pressBack() {
		// Both halves are sent, as a real press would send them.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
	/** Answers the questions of a 10-question game, the first `right` rightly; the end message goes to atEnd. */
	private void playToEnd(int right, Consumer<AlertDialog> atEnd) {
		for (int i = 0; i < 10; i++) {
			// The tenth answer opens the end box inside performClick, so its action must be queued
			// before that click.
			if (i == 9)
				onNextBox(atEnd);
			answerButton(i < right).performClick();
			// 1150 ms covers the 1.1 s the game waits before the next round, with 50 ms to spare.
			idle(1150);
		}
	}

	@Test
	public void startShowsTheIntroAndLoopsTheMusic() throws Exception {
		assertTrue(shown(activity._intropnl));
		assertFalse(shown(activity._gamepnl) || shown(activity._infopanel) || shown(activity._scrpanel));
		assertEquals("V1.0", text(activity._versionlabel));
		// The ad view is placed inside the intro panel.
		assertSame(activity._intropnl.getObject(), activity._adview1.getObject().getParent());
		assertTrue(playing("main.mp3"));
		assertTrue(main._mp.getObject().isLooping());
		View screen = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// Saves a screenshot of the intro and asserts nothing about it; it is drawn in the native
		// graphics mode set on the class.
		try (FileOutputStream out = new FileOutputStream("target/intro.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// A second creation, while the first instance is paused, finishes the first.
		controller.pause();
		// A second instance is built in the same process while the first is paused.
		main second = Robolectric.buildActivity(main.class).setup().get();
		idle(100);
		assertTrue(activity.isFinishing());
		assertEquals("V1.0", text(second._versionlabel));
		ShadowLog.LogItem created = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			created = item.msg.startsWith("** Activity (main) Create") ? item : created;
		assertEquals("** Activity (main) Create, isFirst = false **", created.msg);
	}

	@Test
	public void levelKeepsTenToHundredFortyQuestions() {
		// Queued before clicking levelbtn, which opens the number dialog and waits on it.
		typeNumber("25");
		click(activity._levelbtn);
		click(activity._startbtn);
		assertEquals("25", text(activity._questionlbl));
		click(activity._backbtn);
		// Both runnables poll at once: the first, posted first, takes the number dialog, and the
		// second keeps waiting until the range warning opens, then presses its positive button.
		typeNumber("5");
		answer(BUTTON_POSITIVE);
		click(activity._levelbtn);
		// Read after the click returns, so this is the warning box, already closed.
		AlertDialog oops = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Questions Number Must  Between 10-140", shadowOf(oops).getMessage().toString());
		assertEquals("Oooops", shadowOf(oops).getTitle().toString());
		// The toast, and the 10 shown after start, show that an out-of-range 5 becomes 10.
		assertEquals("Question Number Set To 10 ", ShadowToast.getTextOfLatestToast());
		click(activity._startbtn);
		assertEquals("10", text(activity._questionlbl));
	}

	@Test
	public void startingAGameShowsAPictureAndFourTitles() throws Exception {
		click(activity._startbtn);
		assertTrue(shown(activity._gamepnl));
		assertFalse(shown(activity._intropnl));
		assertEquals("SCORE: 0", text(activity._scorelbl));
		assertEquals("10", text(activity._questionlbl));
		assertEquals("0", text(activity._goodlbl));
		assertEquals("0", text(activity._wronglbl));
		assertEquals("0:0", text(activity._timelbl));
		assertEquals("FIND GAME NAME", text(activity._winlbl));
		HashSet<String> titles = new HashSet<>();
		for (Button b : answerButtons()) {
			assertTrue(b.isEnabled());
			titles.add(b.getText().toString());
		}
		assertEquals(4, titles.size());
		assertTrue(titles.contains(text(activity._flgalbl)));
		// Ties the right title to the shown picture through _picname, using the colour lookup.
		assertEquals(activity._picname.Get(shownPicture()), text(activity._flgalbl));
		// The intro music stops once a game starts.
		assertFalse(main._mp.getObject().isPlaying());
	}

	@Test
	public void answersScoreAndEachRoundShowsANewPicture() throws Exception {
		// Sets 140 questions so that many later rounds can be checked for a picture not yet shown.
		typeNumber("140");
		click(activity._levelbtn);
		click(activity._startbtn);
		HashSet<Integer> pictures = new HashSet<>();
		pictures.add(shownPicture());
		answerButton(true).performClick();
		assertEquals("GOOD", text(activity._winlbl));
		assertEquals("SCORE: 10", text(activity._scorelbl));
		assertEquals("1", text(activity._goodlbl));
		for (Button b : answerButtons())
			assertFalse(b.isEnabled());
		// One second after the answer, the count has not yet dropped, so the next round comes
		// later than that.
		idle(1000);
		assertEquals("140", text(activity._questionlbl));
		// 1.1 s after each answer the next round comes, with a picture not shown before in this game.
		for (int left = 139; left > 0; left--) {
			// The first wait is 150 ms because 1000 ms have already passed, which makes 1150 ms
			// after the answer, as in every later round.
			idle(left == 139 ? 150 : 1150);
			assertEquals(String.valueOf(left), text(activity._questionlbl));
			for (Button b : answerButtons())
				assertTrue(b.isEnabled());
			// add returns false for a picture already shown in this game, which fails the test.
			assertTrue(pictures.add(shownPicture()));
			answerButton(false).performClick();
			assertEquals("WRONG", text(activity._winlbl));
			assertEquals(String.valueOf(140 - left), text(activity._wronglbl));
			assertEquals("SCORE: 10", text(activity._scorelbl));
		}
	}

	@Test
	public void theLastAnswerEndsTheGameAndRestartOffersANewOne() {
		click(activity._startbtn);
		// Holds the end box's message and positive-button text, read inside the action while the
		// box is still open.
		String[] end = new String[2];
		playToEnd(10, box -> {
			end[0] = shadowOf(box).getMessage().toString();
			end[1] = box.getButton(BUTTON_POSITIVE).getText().toString();
			box.getButton(BUTTON_POSITIVE).performClick();
		});
		// Ten right answers give a score of 100, that is 10 for each right answer.
		assertTrue(end[0], end[0].startsWith("RESULTS : Score 100  Wrong 0 Good 10"));
		assertEquals("RESTART", end[1]);
		// RESTART starts a new 10-question game at once, with the score reset.
		assertEquals("SCORE: 0", text(activity._scorelbl));
		assertEquals("10", text(activity._questionlbl));
		// Closed any other way, the message leaves the game ended.
		playToEnd(0, box -> {
			end[0] = shadowOf(box).getMessage().toString();
			// cancel dismisses the box, so the game gets a cancel answer instead of RESTART.
			box.cancel();
		});
		assertTrue(end[0], end[0].startsWith("GAME OVER : Score 0  Wrong 10"));
		// Two seconds later no new round has come: the count is 0 and the buttons stay disabled.
		idle(2000);
		assertEquals("0", text(activity._questionlbl));
		for (Button b : answerButtons())
			assertFalse(b.isEnabled());
	}

	@Test
	public void theGameClockCountsSecondsAndMinutes() {
		click(activity._startbtn);
		idle(1000);
		assertEquals("0:1", text(activity._timelbl));
		idle(59000);
		// Minutes and seconds are not zero-padded: 60 s reads 1:0.
		assertEquals("1:0", text(activity._timelbl));
	}

	@Test
	public void backReturnsToTheIntroWithItsMusic() {
		click(activity._startbtn);
		click(activity._backbtn);
		assertBackAtTheIntro(activity._gamepnl);
	}

	@Test
	public void infoScreenAnimatesAndScrollsUntilBack() {
		click(activity._infobtn);
		assertTrue(shown(activity._infopanel));
		assertFalse(shown(activity._intropnl));
		assertTrue(playing("skidrow.mp3"));
		assertTrue(main._mp.getObject().isLooping());
		assertNotNull(activity._infologo.getObject().getAnimation());
		assertNotNull(activity._infologo2.getObject().getAnimation());
		// The test compares these bitmaps, into which the panels draw, rather than the views
		// themselves.
		Bitmap bars = ((BitmapDrawable)activity._barrepanel1.getObject().getBackground()).getBitmap();
		Bitmap scroll = ((BitmapDrawable)activity._scrollpanel.getObject().getBackground()).getBitmap();
		// The text starts off to the right and needs some 3.5 s to come in.
		idle(4000);
		for (int tick = 0; tick < 3; tick++) {
			// Copies are needed because the animation draws into the same bitmaps in place.
			Bitmap barsBefore = bars.copy(Bitmap.Config.ARGB_8888, false);
			Bitmap scrollBefore = scroll.copy(Bitmap.Config.ARGB_8888, false);
			idle(50);
			assertFalse(barsBefore.sameAs(bars));
			assertFalse(scrollBefore.sameAs(scroll));
		}
		click(activity._infobackbtn);
		Bitmap stopped = scroll.copy(Bitmap.Config.ARGB_8888, false);
		idle(200);
		// The scroll bitmap stays the same for 200 ms after back, so its drawing has stopped.
		assertTrue(stopped.sameAs(scroll));
		assertNull(activity._infologo.getObject().getAnimation());
		assertNull(activity._infologo2.getObject().getAnimation());
		assertBackAtTheIntro(activity._infopanel);
	}

	@Test
	public void scoresShowTheHighestFirst() {
		click(activity._startbtn);
		// Two right answers give 20, and cancel ends the game without a restart.
		playToEnd(2, AlertDialog::cancel);
		click(activity._backbtn);
		click(activity._scrbtn);
		assertTrue(shown(activity._scrpanel));
		// The table holds this game's score, taken at its end and again now, and four 10s each time.
		assertEquals("Your score    20", text(activity._scr2lbl));
		assertEquals("20", text(activity._scr3lbl));
		assertEquals("10", text(activity._scr4lbl));
		assertEquals("10", text(activity._scr5lbl));
		assertEquals("10", text(activity._scr6lbl));
		click(activity._scrbackbtn);
		assertFalse(shown(activity._scrpanel));
	}

	@Test
	public void quitAsksAndYesFinishes() {
		MediaPlayer mp = main._mp.getObject();
		// Queued before each click on xitbtn, whose quit question blocks until it is answered: No
		// leaves the activity running, Yes finishes it.
		answer(BUTTON_NEGATIVE);
		click(activity._xitbtn);
		assertEquals("Quit PCEngine Quizz ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(activity.isFinishing());
		answer(BUTTON_POSITIVE);
		click(activity._xitbtn);
		assertTrue(activity.isFinishing());
		controller.pause();
		// After the pause that follows finishing, the player is released, which the shadow reports
		// as END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
	}

	@Test
	public void backKeyAsksBeforeQuitting() {
		MediaPlayer mp = main._mp.getObject();
		answer(BUTTON_NEGATIVE);
		pressBack();
		assertEquals("Dou you want to Quit PCEngine Quizz ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(activity.isFinishing());
		// Keys other than back are not consumed: onKeyDown returns false.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		answer(BUTTON_POSITIVE);
		pressBack();
		assertTrue(activity.isFinishing());
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
	}

	@Test
	public void pauseClosesTheBoxAndStopsMusicAndClockUntilResume() {
		click(activity._startbtn);
		click(activity._backbtn);
		MediaPlayer mp = main._mp.getObject();
		// The action pauses the activity while the quit box is open; the pause closes the box, so
		// the click returns without finishing the activity.
		onNextBox(box -> {
			controller.pause();
			assertFalse(box.isShowing());
		});
		click(activity._xitbtn);
		assertFalse(activity.isFinishing());
		// The music is paused, not released.
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(mp).getState());
		String time = text(activity._timelbl);
		idle(3000);
		// Three seconds pass with no change to the game clock while the activity is paused.
		assertEquals(time, text(activity._timelbl));
		controller.resume();
		idle(10);
		// After resume, 10 ms are enough for the music to play again.
		assertTrue(mp.isPlaying());
		idle(1000);
		assertNotEquals(time, text(activity._timelbl));
	}
}
