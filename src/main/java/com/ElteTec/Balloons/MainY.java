package com.ElteTec.Balloons;

import com.TorsaVia.Balloonsscreens.GameScreenY;
import com.TorsaVia.Balloonsscreens.ScreenGameY;
import com.TorsaVia.Balloonsscreens.ScreenMenuY;
import com.TorsaVia.Balloonsscreens.ScreenPreloadY;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.EnumMap;
import java.util.Random;

public class MainY extends Game {
    public static MainY SELF;
    public static AdmobInterfaceY ADMOB_INTERFACE;
    public static NetOutY NET_OUT;

    public static SoundY SOUND;
    public static Music MUSIC;

    public static SpriteBatch SPRITE_BATCH;
    public static Random RANDOM;

    //Список сцен/экранов
    public enum ScenesY {
        MENU,
        GAME
    }

    //Текущая сцена
    private ScenesY mCurrentScene;
    //Список сцен
    private EnumMap<ScenesY, GameScreenY> mMapScenes;

    //Если true - есть запрос на смену экрана, который выполнится,
    //когда реклама будет закрыта
    private boolean screenIsSet;

    int mAdHeight;

    /**
     * The static interfaces are set here so they exist before create() runs.
     */
    public MainY(AdmobInterfaceY admobInterfaceY, NetOutY netOutY) {
        ADMOB_INTERFACE = admobInterfaceY;
        NET_OUT = netOutY;

        admobInterfaceY.fInitInterstitional("YOUR_INTERSTITIAL_AD_UNIT_ID");
    }

    /**
     * ADMOB_INTERFACE is not set here; the null checks below let the game run without ads.
     */
    public MainY() {
    }

    //Вернуть текущую cцену
    public GameScreenY fGetCurrentScreen() {
        // Before the first switch mCurrentScene is null and EnumMap.get returns null.
        return mMapScenes.get(mCurrentScene);
    }

    //Смена экрана
    public void fSetScreen(ScenesY idScreen) {
        // Only the first request is kept until render applies it; later requests before then are
        // dropped, though MENU still triggers fCreateAdmob.
        if (!screenIsSet) {
            screenIsSet = true;

            mCurrentScene = idScreen;
        }

        if (idScreen == ScenesY.MENU) {
            if (ADMOB_INTERFACE != null) {
                // Every switch to the menu calls this, including the first one from the preload
                // screen.
                ADMOB_INTERFACE.fCreateAdmob();
            }
        }
    }

    @Override
    public void render() {
        super.render();

        //Если стоит запрос на смену экрана и реклама закрыта, то переключим экран
        if (screenIsSet && isDone()) {
            screenIsSet = false;
            setScreen(mMapScenes.get(mCurrentScene));

            mMapScenes.get(mCurrentScene).fTurnOn();
        }
    }

    //Проверка, закрыта ли реклама
    private boolean isDone() {
        if (ADMOB_INTERFACE == null) {
            return true;
        }
        return ADMOB_INTERFACE.fIsDone();
    }

    @Override
    public void create() {
        // SELF becomes valid only here, so screens that use MainY.SELF must not be built earlier.
        SELF = this;

        //Инициализация размера текстур
        SizeY.fInit();

        //Генератор случайных чисел
        RANDOM = new Random();

        //Инициализация звуков
        MUSIC = Gdx.audio.newMusic(Gdx.files.internal("sfx/bg.ogg"));
        MUSIC.setLooping(true);
        MUSIC.play();

        SOUND = new SoundY();

        //SpriteBatch, общий для всех визуальных объектов
        SPRITE_BATCH = new SpriteBatch();

        // Scenes are built last because their constructors use SPRITE_BATCH and SizeY.
        fCreateScenes();
    }

    //Создание всех сцен
    private void fCreateScenes() {
        mMapScenes = new EnumMap<ScenesY, GameScreenY>(ScenesY.class);
        //Игра
        mMapScenes.put(ScenesY.GAME, new ScreenGameY());
        //Меню
        mMapScenes.put(ScenesY.MENU, new ScreenMenuY());

        //Установка экрана с загруской
        setScreen(new ScreenPreloadY());

        //Задержка, чтобы показался сплеш-скрин, затем переход в меню
        Thread loadingThread = new Thread(new Runnable() {
            public void run() {
                try {
                    // The 2000 ms wait keeps the splash on screen without blocking the render
                    // thread; an interrupted wait still goes on to the menu.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // postRunnable runs fSetScreen on the render thread.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        fSetScreen(ScenesY.MENU);
                    }
                });
            }
        });
        // As a daemon the thread does not keep the process alive.
        loadingThread.setDaemon(true);
        loadingThread.start();
    }
}
