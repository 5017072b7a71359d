/*
 * Shows the numbers 1 to 35 as horizontally swiped pages and speaks the selected number through
 * the activity's TextToSpeech. onCreate sets up interstitialAd, the activity engine, NumberAdapter
 * and a page-change callback. The callback turns position p into p+1 for speakNumber, which speaks
 * the digits after a short pause on a background thread; at positions 10, 20 and 30 it calls
 * showInterstitial first. The adapter creates a second engine on its first bind and passes the
 * spelled word and value for each page to NumberItemBinder. onPause may stop the activity engine,
 * and onDestroy shuts both engines down.
 */
package com.quararia.babyflashcards;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.a.a.l;
import kotlin.concurrent.ThreadsKt;
import app.flashcards.NumbersSpeechInitListener;
import app.flashcards.NumberItemBinder;
import app.flashcards.NumbersAdListener;
import app.flashcards.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Locale;

public final class Numbers extends AppCompatActivity {
  /**
   * Replaces interstitialAd with a new instance on every call, using the same steps as onCreate
   * with NumbersAdListener. Keep the two in step.
   */
  public final void loadInterstitial() {
    l lVar;
    lVar = new l(this);
    interstitialAd = lVar;
    lVar.d(getString(R.string.Interstitial_ID));
    interstitialAd.c(new NumbersAdListener(this));
    c.d.b.a.a.e_2 request = c.b.a.a.a.p();
    l lVar2 = interstitialAd;
    lVar2.b(request);
  }

  /**
   * Static forwarder; it only calls loadInterstitial on the given activity.
   */
  public static final void reloadInterstitial(Numbers numbers) {
    numbers.loadInterstitial();
  }

  /**
   * f() runs only when interstitialAd is non-null and its a() returns true. Otherwise a fresh
   * instance replaces the field through loadInterstitial, and f() waits for a later call.
   */
  public static final void showInterstitial(Numbers numbers) {
    l lVar = numbers.interstitialAd;
    if (lVar != null) {
      if (lVar.a()) {
        l lVar2 = numbers.interstitialAd;
        lVar2.f();
        return;
      }
    }
    numbers.loadInterstitial();
  }

  /**
   * Created lazily by getCachedView and keyed by boxed view ids; it is a raw map, so values are
   * cast on read.
   */
  public HashMap viewCache;

  /**
   * The activity's engine, used by speakNumber and returned by getTts.
   */
  public TextToSpeech tts;
  public l interstitialAd;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.viewpager_view_activity);

    // interstitial stuff
    l lVar = new l(this);
    interstitialAd = lVar;
    lVar.d(getString(R.string.Interstitial_ID));
    interstitialAd.c(new NumbersAdListener(this));
    c.d.b.a.a.e_2 request = c.b.a.a.a.p();
    l lVar2 = interstitialAd;
    lVar2.b(request);

    // Top Speech stuff

    tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

      @Override
      public final void onInit(int i) {
        // On ERROR, language and rate stay unset. The 0.8 rate is slower than the normal 1.0.
        if (i != TextToSpeech.ERROR) {
          getTts().setLanguage(Locale.US);
          getTts().setSpeechRate(0.8F);
        }
      }});

    // Viewpager view
    ViewPager2 viewPager = ((ViewPager2) getCachedView(ViewIds.view_pager2));
    // The later getCachedView calls return this same cached ViewPager2.
    viewPager.setAdapter(new NumberAdapter());

    // Viewpager orientation
    viewPager = ((ViewPager2) getCachedView(ViewIds.view_pager2));
    viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

                  /*dla kazdego przewinięcia strony coś zrób */
    viewPager = ((ViewPager2) getCachedView(ViewIds.view_pager2));
    // Position p speaks p+1: position 0 says 1 and position 34 says 35. getItemCount limits
    // positions to 0-34, so every case is reachable and no default is needed.
    ViewPager2.OnPageChangeCallback listener = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
          switch (position) {
            case 0:
              speakNumber(1);
              break;
            case 1:
              speakNumber(2);
              break;
            case 2:
              speakNumber(3);
              break;
            case 3:
              speakNumber(4);
              break;
            case 4:
              speakNumber(5);
              break;
            case 5:
              speakNumber(6);
              break;
            case 6:
              speakNumber(7);
              break;
            case 7:
              speakNumber(8);
              break;
            case 8:
              speakNumber(9);
              break;
            case 9:
              speakNumber(10);
              break;
            case 10:
              // Positions 10, 20 and 30 call showInterstitial before speaking, on the callback's
              // thread.
              showInterstitial(Numbers.this);
              speakNumber(11);
              break;
            case 11:
              speakNumber(12);
              break;
            case 12:
              speakNumber(13);
              break;
            case 13:
              speakNumber(14);
              break;
            case 14:
              speakNumber(15);
              break;
            case 15:
              speakNumber(16);
              break;
            case 16:
              speakNumber(17);
              break;
            case 17:
              speakNumber(18);
              break;
            case 18:
              speakNumber(19);
              break;
            case 19:
              speakNumber(20);
              break;
            case 20:
              showInterstitial(Numbers.this);
              speakNumber(21);
              break;
            case 21:
              speakNumber(22);
              break;
            case 22:
              speakNumber(23);
              break;
            case 23:
              speakNumber(24);
              break;
            case 24:
              speakNumber(25);
              break;
            case 25:
              speakNumber(26);
              break;
            case 26:
              speakNumber(27);
              break;
            case 27:
              speakNumber(28);
              break;
            case 28:
              speakNumber(29);
              break;
            case 29:
              speakNumber(30);
              break;
            case 30:
              showInterstitial(Numbers.this);
              speakNumber(31);
              break;
            case 31:
              speakNumber(32);
              break;
            case 32:
              speakNumber(33);
              break;
            case 33:
              speakNumber(34);
              break;
            case 34:
              speakNumber(35);
              break;

          }

        }

    };
    viewPager.registerOnPageChangeCallback(listener);
  }

  @Override
  public void onPause() {
    TextToSpeech textToSpeech = tts;
    // Stop happens only if speech is in progress at pause time. The engine stays for the pages
    // after resume; onDestroy shuts it down.
    if (textToSpeech.isSpeaking()) {
      TextToSpeech textToSpeech2 = tts;
      textToSpeech2.stop();
    }
    super.onPause();
  }

  @Override
  public void onDestroy() {
    // The activity's engine and the one the pages share go with the screen.
    tts.shutdown();
    // The adapter's field is still null if no page was ever bound, hence the check.
    TextToSpeech pageTts = ((NumberAdapter) ((ViewPager2) getCachedView(ViewIds.view_pager2)).getAdapter()).tts;
    if (pageTts != null) {
      pageTts.shutdown();
    }
    super.onDestroy();
  }

  public final TextToSpeech getTts() {
    TextToSpeech textToSpeech = tts;
    return textToSpeech;
  }

  /**
   * Builds 35 pages from slide_numbers. Each bind passes a word, a value, this adapter and the
   * position to NumberItemBinder.
   */
  public static final class NumberAdapter extends RecyclerView.Adapter<NumberViewHolder> {
    /**
     * Null until the first bind; after that, shared by every page and shut down by the activity in
     * onDestroy.
     */
    public TextToSpeech tts;

    public final TextToSpeech getTts() {
      TextToSpeech textToSpeech = tts;
      return textToSpeech;
    }

    @Override
    public int getItemCount() {
        // Must equal the number of cases in the page callback and of branches in onBindViewHolder,
        // which is 35 for positions 0-34.
        return 35;
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int i) {
      View inflate = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.slide_numbers, parent, false);
      return new NumberViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final NumberViewHolder holder, final int i) {
      View view = holder.itemView;
      // A listener is built on every bind, but only the one made while tts is still null is handed
      // to an engine.
      NumbersSpeechInitListener mTTSlistener = new NumbersSpeechInitListener(this, i);
      // The first bind creates the TextToSpeech that every page's button then shares. The
      // listener gets this adapter and position i.
      if (tts == null) {
        tts = new TextToSpeech(view.getContext(), mTTSlistener);
      }
      NumberItemBinder numberItemBinder = new NumberItemBinder(view,
          this, i);

      // Each branch binds the word and value for i+1. For example, i = 20 binds "twenty-One" with
      // 21. Exactly one branch matches each position from 0 to 34.
      if (i == 0) {
        numberItemBinder.bindNumber("one", 1);
      }
      if (i == 1) {
        numberItemBinder.bindNumber("two", 2);
      }
      if (i == 2) {
        numberItemBinder.bindNumber("three", 3);
      }
      if (i == 3) {
        numberItemBinder.bindNumber("four", 4);
      }
      if (i == 4) {
        numberItemBinder.bindNumber("five", 5);
      }
      if (i == 5){
        numberItemBinder.bindNumber("six", 6);
      }
      if (i == 6) {
        numberItemBinder.bindNumber("seven", 7);
      }
      if (i == 7) {
        numberItemBinder.bindNumber("eight", 8);
      }
      if (i == 8) {
        numberItemBinder.bindNumber("nine", 9);
      }
      if (i == 9) {
        numberItemBinder.bindNumber("ten", 10);
      }
      if (i == 10) {
        numberItemBinder.bindNumber("eleven", 11);
      }
      if (i == 11) {
        numberItemBinder.bindNumber("twelve", 12);
      }
      if (i == 12) {
        numberItemBinder.bindNumber("thirteen", 13);
      }
      if (i == 13) {
        numberItemBinder.bindNumber("fourteen", 14);
      }
      if (i == 14) {
        numberItemBinder.bindNumber("fifteen", 15);
      }
      if (i == 15) {
        numberItemBinder.bindNumber("sixteen", 16);
      }
      if (i == 16) {
        numberItemBinder.bindNumber("seventeen", 17);
      }
      if (i == 17) {
        numberItemBinder.bindNumber("eighteen", 18);
      }
      if (i == 18) {
        numberItemBinder.bindNumber("nineteen", 19);
      }
      if (i == 19) {
        numberItemBinder.bindNumber("twenty", 20);
      }
      if (i == 20) {
        numberItemBinder.bindNumber("twenty-One", 21);
      }
      if (i == 21) {
        numberItemBinder.bindNumber("twenty-Two", 22);
      }
      if (i == 22) {
        numberItemBinder.bindNumber("twenty-Three", 23);
      }
      if (i == 23) {
        numberItemBinder.bindNumber("twenty-Four", 24);
      }
      if (i == 24) {
        numberItemBinder.bindNumber("twenty-Five", 25);
      }
      if (i == 25) {
        numberItemBinder.bindNumber("twenty-Six", 26);
      }
      if (i == 26) {
        numberItemBinder.bindNumber("twenty-Seven", 27);
      }
      if (i == 27) {
        numberItemBinder.bindNumber("twenty-Eight", 28);
      }
      if (i == 28) {
        numberItemBinder.bindNumber("twenty-Nine", 29);
      }
      if(i == 29) {
        numberItemBinder.bindNumber("thirty", 30);
      }
      if(i == 30) {
        numberItemBinder.bindNumber("thirty-One", 31);
      }
      if(i == 31) {
        numberItemBinder.bindNumber("thirty-Two", 32);
      }
      if(i == 32) {
        numberItemBinder.bindNumber("thirty-Three", 33);
      }
      if(i == 33) {
        numberItemBinder.bindNumber("thirty-Four", 34);
      }
      if(i == 34) {
        numberItemBinder.bindNumber("thirty-Five", 35);
      }



    }
  }

  /**
   * Starts a new thread per call, so the page callback never blocks. That thread waits 200 ms,
   * then speaks the number on the activity engine. Calls from quick swipes run independently.
   */
  public final void speakNumber(final int number) {
    Function0<Unit> aTask = new Function0<Unit>() {
          @Override
          public final Unit invoke() {
          try {
            Thread.sleep(200);
            // Digits only: 21 becomes "21", not the spelled word the page binds.
            String speakText = String.valueOf(number);
            // A newer page's number cuts off any speech still queued.
            getTts().speak(speakText, TextToSpeech.QUEUE_FLUSH, null);
            return Unit.INSTANCE;
          } catch (InterruptedException e) {
            // invoke cannot declare a checked exception, so rethrow passes the
            // InterruptedException out unwrapped.
            throw rethrow(e);
          }
        }
    };
    // Kotlin's thread helper: the thread starts at once, is not a daemon, and has no class loader
    // or name. A priority of 0 is not applied.
    ThreadsKt.thread(true, false, null, null, 0, aTask);
  }

  /**
   * Returns the cached view, or calls findViewById and caches the result. A null result is stored
   * but reads back as null, so that id is searched again each time. For example, the first
   * view_pager2 lookup searches the layout, and the next two hit the map.
   */
  public View getCachedView(int i) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      viewCache.put(i, view);
    }
    return view;
  }

  // Throws a checked exception on without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the caller, so the compiler accepts the call. The
    // erased cast lets the checked exception leave as is, and the return type only serves "throw
    // rethrow(e)".
    throw (T) thrown;
  }

  /**
   * Adds nothing to RecyclerView.ViewHolder; binding works on itemView directly.
   */
  public static final class NumberViewHolder extends RecyclerView.ViewHolder {
    public NumberViewHolder(View view) {
      super(view);
    }
  }
}
