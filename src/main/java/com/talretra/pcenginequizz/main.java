/*
 * Runs a picture quiz in one Android activity: each round shows a picture from the assets and four
 * name buttons, one of which matches it. The lifecycle code (onCreate, WaitForLayout,
 * afterFirstLayout and the overrides) builds the B4A context objects and raises events by name,
 * such as activity_create, activity_resume and timer ticks, which reach the static underscore
 * methods below. Most state sits in static fields reached through mostCurrent, so handlers only
 * work while an instance is current. A game runs _initialisation, then _nextround, which draws
 * through the tiragepic, tirage and replace chain. An answer starts the win or lost timer, whose
 * last tick moves to the next round or ends the game.
 */
package com.talretra.pcenginequizz;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * mostCurrent is the instance that every handler acts on. It is set in onCreate and onResume and
 * cleared in onPause, so code that runs between a pause and the next resume must not dereference
 * it.
 */
public class main extends Activity implements B4AActivity{
	static main mostCurrent;
	/**
	 * Becomes true once the layout has a size; WaitForLayout stops polling when it is set.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It chooses between
	 * building processBA and finishing an older instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	public static BA processBA;
    BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Filled on the first key event; null means the sub has not been looked up yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
	private static final boolean fullScreen = true;
	private static final boolean includeTitle = false;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The first creation in the process builds the process-wide BA and loads the event subs
		// from this class; later creations reuse both.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.talretra.pcenginequizz", "main");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps the instance being created from finishing itself.
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
		// Android accepts requestFeature only before content is set, so this must stay ahead of
		// setContentView below.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // No activity context is registered until afterFirstLayout installs the new one.
        processBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        // The layout has no size until Android lays it out, so creation is finished later:
        // WaitForLayout polls every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A width of 0 means the layout has not been measured yet. Reposting keeps polling,
			// with no limit on the number of attempts.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the layout holds it as fixed
			// values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// The activity BA needs the laid-out BALayout, which is why it is made here and not in
		// onCreate.
		activityBA = new BA(this, layout, processBA, "com.talretra.pcenginequizz", "main");
        
        processBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Order matters here. _process_globals creates _mp and _gametmr, and _globals creates the
        // view and timer wrappers. _activity_create, raised next, calls methods on both sets, so
        // both must run first.
        initializeProcessGlobals();		
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the flag that _activity_create receives as _firsttime; it is
        // cleared only after the event returns.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, the resume step is left to
		// that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	/**
	 * Items gathered here become Android menu entries when the options menu is built.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// With no items, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// Each entry raises "<eventName>_click", with the name lower-cased through BA.cul and
			// the entry title passed as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Looked up once and cached, so without an activity_keypress sub every key goes straight
		// to the default handling.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False lets Android handle it, and for Back
			// that closes the activity.
			if (res == null || res == true)
					return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
	    		return true;
    	}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only stores the new intent; no event is raised for it.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so no create event was raised and
        // there is nothing to pause.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The flag tells activity_pause whether the activity is finishing or only being hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a new instance can finish
        // it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
		// The sound pool this instance made in activity_create goes with it.
		if (_sp != null)
			_sp.Release();
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Posted to the handler, so resume runs after the current lifecycle call returns. It is
     * dropped if another instance became current or this one was paused in the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is handed to processBA, which delivers it.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals on every creation, before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _mp and _gametmr are created once per process in _process_globals, so the game clock survives
 * recreation; each create gives _mp a new player. All other fields are reset by _globals on every
 * create.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public static anywheresoftware.b4a.objects.Timer _gametmr = null;
/**
 * Picture file names, index-aligned with _picname: entry i of each list refers to the same game.
 */
public anywheresoftware.b4a.objects.collections.List _flgpiclist = null;
public anywheresoftware.b4a.objects.collections.List _picname = null;
/**
 * Set while a nested _tiragepic call replaces a repeated draw, so the outer call does not display
 * its own draw.
 */
public static boolean _nombre_deja_tire = false;
/**
 * False until the first picture of this activity has been drawn; while it is false, _tiragepic
 * skips the repeat check.
 */
public static boolean _tirage_1er_chiffre = false;
/**
 * Indexes already shown in the current game; _initialisation empties it.
 */
public anywheresoftware.b4a.objects.collections.List _tpic = null;
/**
 * Questions per game: 10 after create, changed by _levelbtn_click, and copied into _nbquestion by
 * _initialisation.
 */
public static int _storequestion = 0;
/**
 * The four candidate indexes of the current round, with the correct one first.
 */
public anywheresoftware.b4a.objects.collections.List _storepicname = null;
/**
 * _nom1 is the index of the picture shown; _nom2 to _nom4 are the wrong answers.
 */
public static int _nom1 = 0;
public static int _nom2 = 0;
public static int _nom3 = 0;
public static int _nom4 = 0;
/**
 * Position in _storepicname that a replace method last chose.
 */
public static int _nomindex = 0;
public static int _fla = 0;
public static int _pica = 0;
public static int _picb = 0;
public static int _picc = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _backbtn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _flaga = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _gamepnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _intropnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _flgalbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _flnamelbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _flgtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _winlbl = null;
public static int _touchsound = 0;
public static int _winsound = 0;
/**
 * Goes up by 10 for each correct answer.
 */
public static int _score = 0;
public static int _repcount = 0;
/**
 * Questions left in the current game, counted down by the win and lost timers.
 */
public static int _nbquestion = 0;
public static int _fautes = 0;
public anywheresoftware.b4a.objects.LabelWrapper _scorelbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _questionlbl = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animwin = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animleft = null;
public anywheresoftware.b4a.objects.AnimationWrapper _logoanim = null;
public anywheresoftware.b4a.objects.AnimationWrapper _logoanim2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnvlogo = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnvlogo2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnvtext = null;
public anywheresoftware.b4a.objects.Timer _barretimer = null;
/**
 * Top edge, in pixels, of the band that _barretimer_tick draws.
 */
public static int _barrey = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _noma = null;
public anywheresoftware.b4a.objects.ButtonWrapper _nomb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _nomc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _infobtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _xitbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _versionlabel = null;
public static String _storeversion = "";
public anywheresoftware.b4a.objects.ButtonWrapper _nomd = null;
public anywheresoftware.b4a.objects.Timer _wintmr = null;
/**
 * Ticks of the win timer since a correct answer; the 11th tick ends the round.
 */
public static int _wincounter = 0;
public anywheresoftware.b4a.objects.Timer _losttmr = null;
/**
 * Same as _wincounter, but for the lost timer.
 */
public static int _lostcounter = 0;
public anywheresoftware.b4a.objects.LabelWrapper _goodlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _wronglbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _timelbl = null;
/**
 * Game clock fields, advanced by _gametmr_tick and reset by _initialisation.
 */
public static int _timeseconds = 0;
public static int _timeminutes = 0;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound ids returned by _sp.Load and passed to _sp.Play.
 */
public static int _winsnd = 0;
public static int _lostsnd = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _infobackbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _infopanel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _infologo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _infologo2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _barrepanel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _barrepanel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _scrollpanel = null;
/**
 * Horizontal position of the scrolling info text.
 */
public static int _scrollx = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _levelbtn = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.NumberDialog _lvl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _scrbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _scr2lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _scr3lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _scr4lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _scr5lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _scr6lbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _scrbackbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _scrpanel = null;
/**
 * Values shown on the score panel, filled by _globalscore.
 */
public anywheresoftware.b4a.objects.collections.List _scrtable = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
// Must run first. The code below calls methods on view wrappers such as _versionlabel, _flaga and
// the panels, and this layout load fills them.
mostCurrent._activity.LoadLayout("16bit",mostCurrent.activityBA);
mostCurrent._versionlabel.setText((Object)("V1.0"));
_storeversion = mostCurrent._versionlabel.getText();
// Both round-end timers tick every 100 ms and stay off until an answer enables one of them.
mostCurrent._wintmr.Initialize(processBA,"wintmr",(long)(100));
mostCurrent._wintmr.setEnabled(Common.False);
mostCurrent._losttmr.Initialize(processBA,"losttmr",(long)(100));
mostCurrent._losttmr.setEnabled(Common.False);
// _gametmr is a process global but is initialized again on each create. It ticks once a second,
// and _nextround turns it on.
_gametmr.Initialize(processBA,"gametmr",(long)(1000));
_gametmr.setEnabled(Common.False);
// The lists are initialized before the AddAll calls below fill them.
mostCurrent._flgpiclist.Initialize();
mostCurrent._picname.Initialize();
mostCurrent._storepicname.Initialize();
mostCurrent._tpic.Initialize();
// A later creation releases the player that the previous one made before it makes its own.
if (_firsttime==Common.False) { 
_mp.Release();
 };
_mp.Initialize2(processBA,"MP");
// The pool plays at most 8 sounds at once.
mostCurrent._sp.Initialize((int)(8));
_winsnd = mostCurrent._sp.Load(Common.File.getDirAssets(),"win.wav");
_lostsnd = mostCurrent._sp.Load(Common.File.getDirAssets(),"lost.wav");
// _tiragepic and the tirage methods draw with Rnd(0, 149), which returns 0 to 148. This list and
// _picname therefore both need at least 149 entries, in the same order.
mostCurrent._flgpiclist.AddAll((List)(Common.ArrayToList(new String[]{"1941.png","1943.png","1cho.png","1cos.png","1gat.png","1hel.png","1kaze.png","1kic.png","1lord.png","1met.png","1mon.png","1red.png","1rio.png","1ys.png","airz.png","ald.png","ali.png","alie.png","alt.png","app.png","bace.png","ball.png","bar.png","bat.png","benk.png","blaz.png","blod.png","bom.png","bonz.png","bur.png","cad.png","cha.png","chi.png","cit.png","col.png","cor.png","cyb.png","cybc.png","dak.png","dar.png","dea.png","dev.png","die.png","don.png","dor.png","dor2.png","dow.png","dra.png","drac.png","dras.png","drcu.png","drsp.png","ener.png","eter.png","fan.png","fbla.png","fsol.png","gal90.png","genp.png","gman.png","gok.png","gra.png","grzr.png","gun.png","haroa.png","hask.png","hsid.png","ima.png","impo.png","jack.png","jyak.png","kik.png","kla.png","knig.png","kshu.png","leg.png","lega.png","lega2.png","liq.png","lod.png","mag.png","mar.png","mes.png","mhel.png","mot.png","mot2.png","nadv.png","nax.png","ncrea.png","neut.png","neut2.png","ngai.png","niko.png","nspi.png","nzel.png","opw.png","ord.png","out.png","p47.png","pac.png","par.png","para.png","pc1.png","pc2.png","pc3.png","pop.png","pow.png","powe.png","psyc.png","puz.png","rai.png","ras.png","rty.png","sain.png","sam.png","shi.png","sho.png","sind.png","skw.png","sol.png","son.png","souk.png","spa.png","spi.png","spl.png","st2.png","sups.png","tak.png","tal.png","ter.png","tig.png","tigs.png","tit.png","toik.png","tow.png","tur.png","tvba.png","twi.png","val.png","vei.png","vig.png","vio.png","wall.png","war.png","wat.png","wor.png","wrin.png","xev.png","zer.png","zip.png"})));
mostCurrent._picname.AddAll((List)(Common.ArrayToList(new String[]{"1941","1943","CHO ANIKI","COSMIC FANTASY 4","GATE OF THUNDER","HELLFIRE S","KAZE KIRI","KICK BOXING","LORDS OF THUNDER","METAMOR JUPITER","MONSTER LAIR","RED ALERT","RIOT ZONE","YS BOOK ","AIR ZONK","ALDYNESS","ALICE","ALIEN CRUSH","ALTERED BEAST","APPARE","BATTLE ACE","BE BALL","BARUNBA","BATMAN","BENKEI GAIDEN","BLAZING LAZERS","BATTLE LODE RUNNER","BOMBERMAN","BONZE ADVENTURE","BURNING ANGELS","CADASH","CHASE HQ","CHINA WARRIOR","CITY HUNTER","COLUMNS","CORYOON","CYBER CORE","CYBER CROSS","DAI MAKAI MURA","DARIUS PLUS","DEAD MOON","DEVIL'S CRUSH","DIE HARD","DOKO DOKO DON","DORAEMON","DORAEMON 2","DOWNLOAD","DRAGON EGG","DRACULA","DRAGON SABER","DRAGON CURSE","DRAGON SPIRIT","ENERGY","ETERNAL CITY","FANTASY ZONE","FINAL BLASTER","FINAL SOLDIER","GALAGA 90","GENPEI TOUMADEN","GHOST MANOR","GOKURAKU CHUKA TAISEN","GRADIUS","GRANDZORT","GUNHED","HANI ON THE ROAD","HANI IN THE SKY","HYPERDYNE SIDEARMS","IMAGE FIGHT","IMPOSSAMOLE","JACKIE CHAN'S","JIMMU DENSHO YAKSA","KIKI KAI KAI","KLAX","KNIGHT RIDER SPECIAL","SHUBIBIMAN","LEGEND OF HERO TONMA","LEGENDARY AXE","LEGENDARY AXE 2","LIQUID KIDS","LODE RUNNER","MAGICAL CHASE","MARCHEN MAZE","MESOPOTAMIA","MR HELI","MOTO ROADER","MOTO ROADER 2","NEW ADVENTURE ISLAND","NAXAT OPEN","NIGHT CREATURES","NEUTOPIA","NEUTOPIA 2","NINJA GAIDEN","NIKO NIKO PUN","NINJA SPIRIT","NEW ZELAND STORY","OPERATION WOLF","ORDYNE","OUTRUN","P47","PACLAND","PARANOIA","PARODIUS","PC KID","PC KID 2","PC KID 3","POPULOUS","POWER DRIFT","POWER ELEVEN","PSYCHO CHASER","PUZZNIC","RAIDEN","RASTAN SAGA","RTYPE","SAINT DRAGON","SAMOURAI GHOST","SHINOBI","SHOCKMAN","SINDIBAD","SKWEEK","SOLDIER BLADE","SONSON 2","SOUKOBAN WORLD","SPACE HARRIER","SPIRAL WAVE","SPLATTER HOUSE","STREET FIGHTER 2","SUPER STAR SOLDIER","TAKIN'IT TO THE HOOP","TALESPIN","TERRA CRESTA 2","TIGER ROAD","TIGER SHARK","TITAN","TOILET KIDS","TOWER OF DRUAGA","TURRICAN","TV SPORT BASKETBALL","TWIN COBRA","VALKYRIE","VEIGUES","VIGILANTE","VIOLENT SOLDIER","WALLABY","WAR OF THE DEAD","WATARU","WORLD CIRCUIT","W RING","XEVIOUS","ZERO 4 CHAMP","ZIPANG"})));
_storequestion = (int) (10);
// Grows _flaga from zero to full size around its centre in 500 ms. It plays once each time
// _tiragepic starts it.
mostCurrent._anim1.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._flaga.getObject()));
mostCurrent._anim1.setDuration((long) (500));
mostCurrent._anim1.setRepeatCount((int) (0));
mostCurrent._anim1.setRepeatMode((int) (1));
// Fades a view from opaque to transparent over 1500 ms; _noms_click starts it on all four answer
// buttons.
mostCurrent._animwin.InitializeAlpha(mostCurrent.activityBA,"",(float) (1),(float) (0));
mostCurrent._animwin.setDuration((long) (1500));
mostCurrent._animwin.setRepeatCount((int) (0));
mostCurrent._animwin.setRepeatMode((int) (1));
mostCurrent._animleft.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._flaga.getObject()));
mostCurrent._animleft.setDuration((long) (500));
mostCurrent._animleft.setDuration((long) (0));
mostCurrent._animleft.setRepeatMode((int) (1));
// Repeat mode 2 is Android's REVERSE, so with 500 repeats each logo plays back and forth.
// _infologo narrows to zero width and widens again. _infologo2 narrows while its height grows from
// zero.
mostCurrent._logoanim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (0),(float) (1),(android.view.View)(mostCurrent._infologo.getObject()));
mostCurrent._logoanim.setDuration((long) (1000));
mostCurrent._logoanim.setRepeatCount((int) (500));
mostCurrent._logoanim.setRepeatMode((int) (2));
mostCurrent._logoanim2.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (0),(float) (0),(float) (1),(android.view.View)(mostCurrent._infologo2.getObject()));
mostCurrent._logoanim2.setDuration((long) (1000));
mostCurrent._logoanim2.setRepeatCount((int) (500));
mostCurrent._logoanim2.setRepeatMode((int) (2));
// Each canvas draws straight onto its panel; _barretimer_tick draws through them.
mostCurrent._cnvlogo.Initialize((android.view.View)(mostCurrent._barrepanel1.getObject()));
mostCurrent._cnvlogo2.Initialize((android.view.View)(mostCurrent._barrepanel2.getObject()));
mostCurrent._cnvtext.Initialize((android.view.View)(mostCurrent._scrollpanel.getObject()));
// Ticks every 50 ms, enabled only while the info panel is open.
mostCurrent._barretimer.Initialize(processBA,"barretimer",(long) (50));
mostCurrent._barretimer.setEnabled(Common.False);
// Starting positions of the band and the scrolling text; see _barretimer_tick.
_barrey = (int) (-32);
_scrollx = (int) (800);
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","YOUR_ADMOB_PUBLISHER_ID");
// Sizes are converted from dip, which places the ad 500 dip down the intro panel at 320 by 50 dip.
mostCurrent._intropnl.AddView((android.view.View)(mostCurrent._adview1.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (500)),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
// Only the intro panel stays visible at start.
mostCurrent._gamepnl.setVisible(Common.False);
mostCurrent._infopanel.setVisible(Common.False);
mostCurrent._scrpanel.setVisible(Common.False);
mostCurrent._scrtable.Initialize();
// Intro music, looping until another screen loads a different file or stops it.
_mp.Load(Common.File.getDirAssets(),"main.mp3");
_mp.setLooping(Common.True);
_mp.Play();
// Cleared on every create, so the first picture drawn afterwards skips the repeat check.
_tirage_1er_chiffre = Common.False;
// The level dialog takes up to 3 digits, whole numbers, no sign, and starts at 10.
mostCurrent._lvl.setDigits((int) (3));
mostCurrent._lvl.setDecimal((int) (0));
mostCurrent._lvl.setNumber((int) (10));
mostCurrent._lvl.setShowSign(Common.False);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
// Only Back opens this dialog. switchObjectToInt maps the result to its place in the list that
// follows: NEGATIVE (the Cancel button) is 0, CANCEL (dialog dismissed) is 1, and POSITIVE (Quit)
// is 2. Cases 0 and 1 return true and consume the key. Quit releases the player, finishes the
// activity and falls through to return false.
switch (BA.switchObjectToInt(Common.Msgbox2("Dou you want to Quit PCEngine Quizz ?","","Quit","","Cancel",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA),Common.DialogResponse.NEGATIVE,Common.DialogResponse.CANCEL,Common.DialogResponse.POSITIVE)) {
case 0: 
return Common.True;
case 1: 
return Common.True;
case 2: 
_mp.Stop();
_mp.Release();
mostCurrent._activity.Finish();
 break;
default: 
 break;
}
;
 };
// Also reached for every key other than Back, so Android handles those keys.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Music and the game clock stop while the activity is in the background; _activity_resume turns
// both on again.
_mp.Pause();
_gametmr.setEnabled(Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
_mp.Play();
_gametmr.setEnabled(Common.True);
return "";
}
public static String  _backbtn_click() throws Exception{
// Goes back from the game screen to the intro. main.mp3 is loaded again because _startbtn_click
// stopped the player.
mostCurrent._gamepnl.setVisible(Common.False);
mostCurrent._intropnl.setVisible(Common.True);
_mp.Load(Common.File.getDirAssets(),"main.mp3");
_mp.Play();
return "";
}
public static String  _barretimer_tick() throws Exception{
// Each 50 ms tick moves the band's top edge 4 px down and the text 4 px left.
_barrey = (int) (_barrey+4);
_scrollx = (int) (_scrollx-4);
// Only the top edge moves. The bottom stays at 128 from _infobtn_click, so the bitmap is stretched
// into a band 128 minus _barrey tall: 160 px at -32, and 202 px right after the reset to -74.
mostCurrent._rect1.setTop(_barrey);
mostCurrent._cnvlogo.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(mostCurrent._rect1.getObject()));
mostCurrent._cnvlogo2.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(mostCurrent._rect1.getObject()));
// A filled black rectangle over the same area wipes the text canvas before the text is drawn at
// its new position.
mostCurrent._cnvtext.DrawRect((android.graphics.Rect)(mostCurrent._rect1.getObject()),Common.Colors.Black,Common.True,(float) (Common.DipToCurrent((int) (5))));
// Align CENTER puts the middle of the text at _scrollx - 2, with its baseline 32 px down.
mostCurrent._cnvtext.DrawText(mostCurrent.activityBA,"STUDIO X PRESENTS NEC PC ENGINE QUIZZ",(float) (_scrollx-2),(float) (32),Common.Typeface.DEFAULT,(float) (20),Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
mostCurrent._barrepanel1.Invalidate();
mostCurrent._barrepanel2.Invalidate();
// From -74 the top edge passes 0 after 19 ticks (-74 + 4 * 19 = 2), so the band repeats about
// every 950 ms.
if (_barrey>0) { 
_barrey = (int) (-74);
 };
// From 800 the position passes -600 after 351 ticks (800 - 4 * 351 = -604), about 17.5 s, and the
// text starts again from the right.
if (_scrollx<-600) { 
_scrollx = (int) (800);
 };
return "";
}
public static String  _gametmr_tick() throws Exception{
// Each tick adds one second, and ticks arrive only while _gametmr is enabled.
_timeseconds = (int) (_timeseconds+1);
mostCurrent._timelbl.setText(BA.NumberToString(_timeminutes)+":"+BA.NumberToString(_timeseconds));
// A tick that brings _timeseconds to 60 rolls it over: 0:59 is followed by 1:0. The first setText
// above is overwritten in the same tick, and values are not zero-padded.
if (_timeseconds>59) { 
_timeseconds = (int) (0);
_timeminutes = (int) (_timeminutes+1);
mostCurrent._timelbl.setText(BA.NumberToString(_timeminutes)+":"+BA.NumberToString(_timeseconds));
 };
return "";
}

public static void initializeProcessGlobals() {
    // processGlobalsRun is static, so _process_globals runs once per process however many times
    // the activity is recreated.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		
        } catch (Exception e) {
			// Checked exceptions are wrapped, so callers need not declare them.
			throw new RuntimeException(e);
		}
    }
}
public static String  _globals() throws Exception{
// Runs on every create, before activity_create. Each wrapper is new and each static int here goes
// back to 0, so the score, the counters and the chosen question count of a previous instance are
// lost.
mostCurrent._flgpiclist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._picname = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tpic = new anywheresoftware.b4a.objects.collections.List();
_nombre_deja_tire = false;
_tirage_1er_chiffre = false;
_storequestion = 0;
mostCurrent._storepicname = new anywheresoftware.b4a.objects.collections.List();
_nom1 = 0;
_nom2 = 0;
_nom3 = 0;
_nom4 = 0;
_nomindex = 0;
_fla = 0;
_pica = 0;
_picb = 0;
_picc = 0;
mostCurrent._backbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._flaga = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._gamepnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._intropnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._flgalbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._flnamelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._flgtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._winlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_touchsound = 0;
_winsound = 0;
_score = 0;
_repcount = 0;
_nbquestion = 0;
_fautes = 0;
mostCurrent._scorelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._questionlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._anim1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._animwin = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._animleft = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._logoanim = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._logoanim2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._cnvlogo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._cnvlogo2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._cnvtext = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._barretimer = new anywheresoftware.b4a.objects.Timer();
_barrey = 0;
mostCurrent._rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._noma = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._nomb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._nomc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._infobtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._xitbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._versionlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_storeversion = "";
mostCurrent._nomd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._wintmr = new anywheresoftware.b4a.objects.Timer();
_wincounter = 0;
mostCurrent._losttmr = new anywheresoftware.b4a.objects.Timer();
_lostcounter = 0;
mostCurrent._goodlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wronglbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_timeseconds = 0;
_timeminutes = 0;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_winsnd = 0;
_lostsnd = 0;
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._infobackbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._infopanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._infologo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._infologo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._barrepanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._barrepanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_scrollx = 0;
mostCurrent._levelbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lvl = new anywheresoftware.b4a.agraham.dialogs.InputDialog.NumberDialog();
mostCurrent._scrbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scr2lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scr3lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scr4lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scr5lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scr6lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrbackbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scrpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrtable = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _globalscore() throws Exception{
// Each call appends _score and four fixed 10s. Nothing here clears the list, so it grows by five
// entries per call.
mostCurrent._scrtable.AddAll((List)(Common.ArrayToList(new int[]{_score,(int) (10),(int) (10),(int) (10),(int) (10)})));
// Sort(False) sorts in descending order, so the labels show the five largest values gathered so
// far. For example, a first call with a score of 30 gives 30, 10, 10, 10, 10, and the top label
// reads "Your score    30".
mostCurrent._scrtable.Sort(Common.False);
mostCurrent._scr2lbl.setText((Object)("Your score    "+BA.ObjectToString(mostCurrent._scrtable.Get((int) (0)))));
mostCurrent._scr3lbl.setText(mostCurrent._scrtable.Get((int) (1)));
mostCurrent._scr4lbl.setText(mostCurrent._scrtable.Get((int) (2)));
mostCurrent._scr5lbl.setText(mostCurrent._scrtable.Get((int) (3)));
mostCurrent._scr6lbl.setText(mostCurrent._scrtable.Get((int) (4)));
return "";
}
public static String  _infobackbtn_click() throws Exception{
// Leaves the info screen: both logo animations and the scroll timer stop, and the text is reset to
// start at 800 next time, while _barrey keeps its value.
mostCurrent._logoanim.Stop((android.view.View)(mostCurrent._infologo.getObject()));
mostCurrent._logoanim2.Stop((android.view.View)(mostCurrent._infologo2.getObject()));
mostCurrent._infopanel.setVisible(Common.False);
mostCurrent._barretimer.setEnabled(Common.False);
_scrollx = (int) (800);
mostCurrent._intropnl.setVisible(Common.True);
_mp.Stop();
_mp.Load(Common.File.getDirAssets(),"main.mp3");
_mp.Play();
return "";
}
public static String  _infobtn_click() throws Exception{
// The bitmap and rectangle must be set before the timer is enabled below, because its first tick
// draws them.
mostCurrent._bitmap1.Initialize(Common.File.getDirAssets(),"image268.jpg");
mostCurrent._rect1.Initialize((int) (0),(int) (0),(int) (480),(int) (128));
_mp.Load(Common.File.getDirAssets(),"skidrow.mp3");
_mp.setLooping(Common.True);
_mp.Play();
mostCurrent._intropnl.setVisible(Common.False);
mostCurrent._barretimer.setEnabled(Common.True);
mostCurrent._infopanel.setVisible(Common.True);
mostCurrent._logoanim.Start((android.view.View)(mostCurrent._infologo.getObject()));
mostCurrent._logoanim2.Start((android.view.View)(mostCurrent._infologo2.getObject()));
return "";
}
public static String  _initialisation() throws Exception{
// Starts a game. A new _tpic forgets the pictures of the last game, the counters go to 0, and
// _nbquestion takes the chosen count.
mostCurrent._tpic.Initialize();
_score = (int) (0);
mostCurrent._scorelbl.setText((Object)("SCORE: "+BA.NumberToString(_score)));
_repcount = (int) (0);
_nbquestion = _storequestion;
_fautes = (int) (0);
_timeseconds = (int) (0);
_timeminutes = (int) (0);
mostCurrent._timelbl.setText(BA.NumberToString(_timeminutes)+":"+BA.NumberToString(_timeseconds));
mostCurrent._questionlbl.setText((Object)(_nbquestion));
mostCurrent._goodlbl.setText((Object)(_repcount));
mostCurrent._wronglbl.setText((Object)(_fautes));
mostCurrent._intropnl.setVisible(Common.False);
mostCurrent._gamepnl.setVisible(Common.True);
mostCurrent._winlbl.setText((Object)("FIND GAME NAME"));
mostCurrent._flaga.setEnabled(Common.True);
// Draws the first round and starts the game clock.
_nextround();
return "";
}
public static String  _levelbtn_click() throws Exception{
mostCurrent._lvl.Show("Select Number of Question","OK","","",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null));
// The number is read after Show returns. Values outside 10 to 140 are reset to 10: 5 or 200 become
// 10, while 50 is kept. The upper bound keeps a game's distinct pictures within the 149 indexes
// the draw can return.
if (mostCurrent._lvl.getNumber()<10 || mostCurrent._lvl.getNumber()>140) { 
Common.Msgbox("Questions Number Must  Between 10-140","Oooops",mostCurrent.activityBA);
mostCurrent._lvl.setNumber((int) (10));
Common.ToastMessageShow("Question Number Set To 10 ",Common.False);
 };
_storequestion = mostCurrent._lvl.getNumber();
return "";
}
public static String  _losttmr_tick() throws Exception{
// Every 100 ms tick gives the result label a random colour, each channel from 1 to 254, since Rnd
// excludes its upper bound.
mostCurrent._winlbl.setTextColor(Common.Colors.RGB(Common.Rnd((int) (1),(int) (255)),Common.Rnd((int) (1),(int) (255)),Common.Rnd((int) (1),(int) (255))));
_lostcounter = (int) (_lostcounter+1);
// The counter passes 10 on the 11th tick, about 1.1 s after the wrong answer.
if (_lostcounter>10) { 
mostCurrent._losttmr.setEnabled(Common.False);
_nbquestion = (int) (_nbquestion-1);
mostCurrent._questionlbl.setText((Object)(_nbquestion));
// last question answered: show the result and offer a restart
if (_nbquestion==0) { 
String _message = "GAME OVER : Score "+BA.NumberToString(_score)+"  Wrong "+BA.NumberToString(_fautes)+" Good "+BA.NumberToString(_repcount)+" Time "+BA.NumberToString(_timeminutes)+":"+BA.NumberToString(_timeseconds);
_globalscore();
// RESTART is the only button, so closing the dialog any other way returns here and no further
// round is drawn.
if (Common.Msgbox2(_message,"","RESTART","","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA)!=Common.DialogResponse.POSITIVE) { 
return BA.ObjectToString(Common.True);
 };
// _globalscore runs a second time before the restart, which adds five more entries.
_globalscore();
_initialisation();
 };
_nextround();
 };
return "";
}
public static String  _nextround() throws Exception{
// The round-end counters are reset before an answer can restart a timer. The four buttons that
// _noms_click disabled are enabled again after the draw.
_wincounter = (int) (0);
_lostcounter = (int) (0);
_gametmr.setEnabled(Common.True);
_tiragepic();
mostCurrent._winlbl.setText((Object)("FIND GAME NAME"));
mostCurrent._noma.setEnabled(Common.True);
mostCurrent._nomb.setEnabled(Common.True);
mostCurrent._nomc.setEnabled(Common.True);
mostCurrent._nomd.setEnabled(Common.True);
return "";
}
public static String  _noms_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the button that raised the event, so one handler serves all four answer buttons.
_btn.setObject((android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
// _flgalbl holds the correct name, which _tiragepic sets from _picname at the shown index, so a
// text match means the right answer.
if ((_btn.getText()).equals(mostCurrent._flgalbl.getText())) { 
mostCurrent._sp.Play(_winsnd,(float) (1),(float) (1),(int) (0),(int) (0),(float) (-1));
mostCurrent._winlbl.setText((Object)("GOOD"));
_score = (int) (_score+10);
mostCurrent._scorelbl.setText((Object)("SCORE: "+BA.NumberToString(_score)));
_repcount = (int) (_repcount+1);
mostCurrent._goodlbl.setText((Object)(_repcount));
mostCurrent._animwin.Start((android.view.View)(mostCurrent._noma.getObject()));
mostCurrent._animwin.Start((android.view.View)(mostCurrent._nomb.getObject()));
mostCurrent._animwin.Start((android.view.View)(mostCurrent._nomc.getObject()));
mostCurrent._animwin.Start((android.view.View)(mostCurrent._nomd.getObject()));
// Disabling all four buttons stops a second answer from counting until _nextround enables them
// again.
mostCurrent._noma.setEnabled(Common.False);
mostCurrent._nomb.setEnabled(Common.False);
mostCurrent._nomc.setEnabled(Common.False);
mostCurrent._nomd.setEnabled(Common.False);
// _wintmr_tick moves on about 1.1 s later.
mostCurrent._wintmr.setEnabled(Common.True);
 }else {
mostCurrent._sp.Play(_lostsnd,(float) (1),(float) (1),(int) (0),(int) (0),(float) (-2));
mostCurrent._winlbl.setText((Object)("WRONG"));
_fautes = (int) (_fautes+1);
mostCurrent._wronglbl.setText((Object)(_fautes));
mostCurrent._animwin.Start((android.view.View)(mostCurrent._noma.getObject()));
mostCurrent._animwin.Start((android.view.View)(mostCurrent._nomb.getObject()));
mostCurrent._animwin.Start((android.view.View)(mostCurrent._nomc.getObject()));
mostCurrent._animwin.Start((android.view.View)(mostCurrent._nomd.getObject()));
mostCurrent._noma.setEnabled(Common.False);
mostCurrent._nomb.setEnabled(Common.False);
mostCurrent._nomc.setEnabled(Common.False);
mostCurrent._nomd.setEnabled(Common.False);
// _losttmr_tick moves on about 1.1 s later.
mostCurrent._losttmr.setEnabled(Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process through initializeProcessGlobals, so both objects outlive activity
// recreation.
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_gametmr = new anywheresoftware.b4a.objects.Timer();
return "";
}
// replace1..replace4 spread the four drawn names over the answer buttons, each button a different one
public static String  _replace1() throws Exception{
// Rnd(0, 4) returns 0 to 3, so _noma can get any of the four candidates, the correct one included.
_nomindex = Common.Rnd((int) (0),(int) (4));
mostCurrent._noma.setText(mostCurrent._picname.Get((int)(BA.ObjectToNumber(mostCurrent._storepicname.Get(_nomindex)))));
_replace2();
return "";
}
public static String  _replace2() throws Exception{
_nomindex = Common.Rnd((int) (0),(int) (4));
mostCurrent._nomb.setText(mostCurrent._picname.Get((int)(BA.ObjectToNumber(mostCurrent._storepicname.Get(_nomindex)))));
// On a clash the method calls itself to draw again. Each retry is a new nested call, so calls
// stack up until a free name is found. The setText inside the branch sets the same value again.
if (mostCurrent._nomb.getText().equals(mostCurrent._noma.getText())==Common.False) { 
mostCurrent._nomb.setText(mostCurrent._picname.Get((int)(BA.ObjectToNumber(mostCurrent._storepicname.Get(_nomindex)))));
_replace3();
 }else {
_replace2();
 };
return "";
}
public static String  _replace3() throws Exception{
_nomindex = Common.Rnd((int) (0),(int) (4));
mostCurrent._nomc.setText(mostCurrent._picname.Get((int)(BA.ObjectToNumber(mostCurrent._storepicname.Get(_nomindex)))));
if (mostCurrent._nomc.getText().equals(mostCurrent._nomb.getText())==Common.False) { 
if (mostCurrent._nomc.getText().equals(mostCurrent._noma.getText())==Common.False) { 
mostCurrent._nomc.setText(mostCurrent._picname.Get((int)(BA.ObjectToNumber(mostCurrent._storepicname.Get(_nomindex)))));
_replace4();
 }else {
_replace3();
 };
 }else {
_replace3();
 };
return "";
}
public static String  _replace4() throws Exception{
_nomindex = Common.Rnd((int) (0),(int) (4));
mostCurrent._nomd.setText(mostCurrent._picname.Get((int)(BA.ObjectToNumber(mostCurrent._storepicname.Get(_nomindex)))));
// On any clash _replace3 is called, not _replace4, so _nomc is drawn again too before _nomd gets
// another try.
if (mostCurrent._nomd.getText().equals(mostCurrent._nomc.getText())==Common.False) { 
if (mostCurrent._nomd.getText().equals(mostCurrent._nomb.getText())==Common.False) { 
if (mostCurrent._nomd.getText().equals(mostCurrent._noma.getText())==Common.False) { 
mostCurrent._nomd.setText(mostCurrent._picname.Get((int)(BA.ObjectToNumber(mostCurrent._storepicname.Get(_nomindex)))));
 }else {
_replace3();
 };
 }else {
_replace3();
 };
 }else {
_replace3();
 };
return "";
}
public static String  _scrbackbtn_click() throws Exception{
mostCurrent._scrpanel.setVisible(Common.False);
return "";
}
public static String  _scrbtn_click() throws Exception{
// Refreshes the labels before the panel is shown; this call also appends five entries to the
// table.
_globalscore();
mostCurrent._scrpanel.setVisible(Common.True);
return "";
}
public static String  _startbtn_click() throws Exception{
// Stops the intro music; no other music is loaded for the game.
_initialisation();
_mp.Stop();
return "";
}
// tirage2..tirage4 draw three more picture indexes, all different from each other and from nom1
public static String  _tirage2() throws Exception{
// Draws 0 to 148, repeating the draw through recursion until it differs from _nom1, then moves on
// to _tirage3.
_nom2 = Common.Rnd((int) (0),(int) (149));
if (_nom2!=_nom1) { 
_tirage3();
 }else {
_tirage2();
 };
return "";
}
public static String  _tirage3() throws Exception{
// Needs a value different from both _nom2 and _nom1; any clash draws again.
_nom3 = Common.Rnd((int) (0),(int) (149));
if (_nom3!=_nom2) { 
if (_nom3!=_nom1) { 
_tirage4();
 }else {
_tirage3();
 };
 }else {
_tirage3();
 };
return "";
}
public static String  _tirage4() throws Exception{
// Needs a value different from all three earlier draws; only then does _tirageok build the round.
_nom4 = Common.Rnd((int) (0),(int) (149));
if (_nom4!=_nom3) { 
if (_nom4!=_nom2) { 
if (_nom4!=_nom1) { 
_tirageok();
 }else {
_tirage4();
 };
 }else {
_tirage4();
 };
 }else {
_tirage4();
 };
return "";
}
public static String  _tirageok() throws Exception{
// Re-initialized each round, so it holds exactly the four current indexes, with _nom1 first.
mostCurrent._storepicname.Initialize();
mostCurrent._storepicname.AddAll((List)(Common.ArrayToList(new int[]{_nom1,_nom2,_nom3,_nom4})));
_nomindex = Common.Rnd((int) (0),(int) (4));
_replace1();
return "";
}
// draws the picture to guess, skipping the ones already shown in this game
public static String  _tiragepic() throws Exception{
int _i1 = 0;
// Draws 0 to 148. _nombre_deja_tire is cleared, so only a repeat found below can block this call's
// display.
_nom1 = Common.Rnd((int) (0),(int) (149));
_nombre_deja_tire = Common.False;
// Before the first draw of this activity there is no history to check.
if (_tirage_1er_chiffre==Common.True) { 
{
final int step6 = 1;
// The limit is size - 1, so an empty _tpic gives -1 and the loop body does not run.
final int limit6 = (int) (mostCurrent._tpic.getSize()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit6 ;_i1 = _i1 + step6 ) {
// A picture already shown in this game starts a fresh draw. The flag, set again after that draw
// clears it, keeps this call from displaying the repeated one.
if (_nom1==(double)(BA.ObjectToNumber(mostCurrent._tpic.Get(_i1)))) { 
_nombre_deja_tire = Common.True;
_tiragepic();
_nombre_deja_tire = Common.True;
 };
 }
};
// Only a fresh picture is recorded, displayed and followed by the three wrong-answer draws.
if (_nombre_deja_tire==Common.False) { 
mostCurrent._tpic.AddAll((List)(Common.ArrayToList(new int[]{_nom1})));
// The index shown here is replaced by the name two lines down, and that name is the text
// _noms_click compares against.
mostCurrent._flgalbl.setText((Object)(_nom1));
// The bitmap file is the _flgpiclist entry at the same index as the name.
mostCurrent._flaga.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._flgpiclist.Get(_nom1))).getObject()));
mostCurrent._flgalbl.setText(mostCurrent._picname.Get(_nom1));
mostCurrent._anim1.Start((android.view.View)(mostCurrent._flaga.getObject()));
_tirage2();
 }else {
// Clears the flag, so the caller one level up and the next round both start from false.
_nombre_deja_tire = Common.False;
 };
 }else {
// First draw of the activity: recorded without a check. Setting the flag turns the repeat check on
// for every later draw, later games included.
mostCurrent._tpic.AddAll((List)(Common.ArrayToList(new int[]{_nom1})));
_tirage_1er_chiffre = Common.True;
mostCurrent._flgalbl.setText((Object)(_nom1));
mostCurrent._flaga.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._flgpiclist.Get(_nom1))).getObject()));
mostCurrent._flgalbl.setText(mostCurrent._picname.Get(_nom1));
mostCurrent._anim1.Start((android.view.View)(mostCurrent._flaga.getObject()));
_tirage2();
 };
return "";
}
public static String  _wintmr_tick() throws Exception{
// Same steps as _losttmr_tick, but after a correct answer.
mostCurrent._winlbl.setTextColor(Common.Colors.RGB(Common.Rnd((int) (1),(int) (255)),Common.Rnd((int) (1),(int) (255)),Common.Rnd((int) (1),(int) (255))));
_wincounter = (int) (_wincounter+1);
if (_wincounter>10) { 
mostCurrent._wintmr.setEnabled(Common.False);
_nbquestion = (int) (_nbquestion-1);
mostCurrent._questionlbl.setText((Object)(_nbquestion));
// last question answered: show the result and offer a restart
if (_nbquestion==0) { 
String _message = "RESULTS : Score "+BA.NumberToString(_score)+"  Wrong "+BA.NumberToString(_fautes)+" Good "+BA.NumberToString(_repcount)+" Time "+BA.NumberToString(_timeminutes)+":"+BA.NumberToString(_timeseconds);
_globalscore();
if (Common.Msgbox2(_message,"","RESTART","","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA)!=Common.DialogResponse.POSITIVE) { 
return BA.ObjectToString(Common.True);
 };
_globalscore();
_initialisation();
 };
_nextround();
 };
return "";
}
public static String  _xitbtn_click() throws Exception{
// Only Yes quits. No, or closing the dialog, returns "true" as text and leaves the game as it is.
if (Common.Msgbox2("Quit PCEngine Quizz ?","Quit  ?","Yes","","No",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA)==Common.DialogResponse.POSITIVE) { 
_mp.Stop();
_mp.Release();
mostCurrent._activity.Finish();
return "";
 };
return BA.ObjectToString(Common.True);
}
}
