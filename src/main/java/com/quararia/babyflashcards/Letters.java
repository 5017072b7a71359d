/*
 * Shows the alphabet as 26 horizontally swiped pages and speaks the selected page through the
 * activity's TextToSpeech. onCreate sets things up in this order: interstitialAd, the activity
 * engine, LetterAdapter, then a page-change callback. The callback maps each position to a capital
 * letter and a thingNames index and hands both to speakLetter, which speaks after a short pause on
 * a background thread; at positions 5, 10, 15 and 20 it calls showInterstitial first. Two engines
 * exist: the activity's, and the one the adapter creates on its first bind. onPause may stop the
 * first, and onDestroy shuts both down.
 */
package com.quararia.babyflashcards;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.a.a.l;
import kotlin.concurrent.ThreadsKt;
import app.flashcards.LettersSpeechInitListener;
import app.flashcards.LettersAdListener;
import app.flashcards.ViewIds;
import app.flashcards.WordLists;
import app.flashcards.LetterItemBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Locale;

public final class Letters extends AppCompatActivity {
  /**
   * Static forwarder; it does nothing but call loadInterstitial on the given activity.
   */
  public static final void reloadInterstitial(Letters letters) {
    letters.loadInterstitial();
  }

  /**
   * Calls f() only when interstitialAd is non-null and its a() returns true, then returns. In
   * every other case, including a null field, loadInterstitial replaces the instance and f() is
   * not called on this pass.
   */
  public static final void showInterstitial(Letters letters) {
    l lVar = letters.interstitialAd;
    if (lVar != null) {
      if (lVar.a()) {
        l lVar2 = letters.interstitialAd;
        lVar2.f();
        return;
      }
    }
    letters.loadInterstitial();
  }

  /**
   * Created lazily by getCachedView and keyed by boxed view ids; it is a raw map, so values are
   * cast on read.
   */
  public HashMap viewCache;

  /**
   * The activity's engine, used only by speakLetter for page-change speech; getTts returns it.
   */
  public TextToSpeech tts;
  public l interstitialAd;

  /**
   * Only thingNames is read from this set, by the page callback; the adapter keeps its own
   * WordLists for page content.
   */
  public final WordLists letterSet = new WordLists();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.viewpager_view_activity);

    // interstitial stuff
    interstitialAd = new l(this);
    // Same sequence as loadInterstitial: d with the id string, c with a LettersAdListener, then b
    // with the value from p(). Keep the two in step.
    interstitialAd.d(getString(R.string.Interstitial_ID));
    interstitialAd.c(new LettersAdListener(this));
    c.d.b.a.a.e_2 request = c.b.a.a.a.p();
    l lVar = interstitialAd;
    lVar.b(request);

    // Top Speech stuff
    tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

      @Override
      public final void onInit(int i) {
        // On ERROR, language and rate are left untouched. A rate of 0.8 is slower than the normal
        // 1.0.
        if (i != TextToSpeech.ERROR) {
          getTts().setLanguage(Locale.US);
          getTts().setSpeechRate(0.8F);
        }
      }});

    // Viewpager view
    ViewPager2 viewPager = ((ViewPager2) getCachedView(ViewIds.view_pager2));
    // The next two getCachedView calls return this same cached ViewPager2 instead of searching the
    // layout again.
    viewPager.setAdapter(new LetterAdapter());

    // Viewpager orientation
    viewPager = ((ViewPager2) getCachedView(ViewIds.view_pager2));
    viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

    viewPager = ((ViewPager2) getCachedView(ViewIds.view_pager2));
    ViewPager2.OnPageChangeCallback listener = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
          // Must match the adapter's bind table position for position. For example, position 2
          // speaks "C" with thingNames[6], and onBindViewHolder binds "c" with index 6 for that
          // page. With 26 items only positions 0-25 arrive, so no default case is needed.
          switch (position) {
            case 0:
              // Only the first page waits 1000 ms before speaking. The wait is a delayed post, so
              // the thread that delivers the page callback is not held.
              new Handler().postDelayed(() -> speakLetter("A", letterSet.thingNames[0]), 1000);
              break;
            case 1:
              speakLetter("B", letterSet.thingNames[1]);
              break;
            case 2:
              speakLetter("C", letterSet.thingNames[6]);
              break;
            case 3:
              speakLetter("D", letterSet.thingNames[10]);
              break;
            case 4:
              speakLetter("E", letterSet.thingNames[11]);
              break;
            case 5:
              // Positions 5, 10, 15 and 20 call showInterstitial before speaking, on the
              // callback's thread.
              showInterstitial(Letters.this);
              speakLetter("F", letterSet.thingNames[13]);
              break;
            case 6:
              speakLetter("G", letterSet.thingNames[18]);
              break;
            case 7:
              speakLetter("H", letterSet.thingNames[14]);
              break;
            case 8:
              speakLetter("I", letterSet.thingNames[3]);
              break;
            case 9:
              speakLetter("J", letterSet.thingNames[39]);
              break;
            case 10:
              showInterstitial(Letters.this);
              speakLetter("K", letterSet.thingNames[16]);
              break;
            case 11:
              speakLetter("L", letterSet.thingNames[17]);
              break;
            case 12:
              speakLetter("M", letterSet.thingNames[19]);
              break;
            case 13:
              speakLetter("N", letterSet.thingNames[20]);
              break;
            case 14:
              speakLetter("O", letterSet.thingNames[40]);
              break;
            case 15:
              showInterstitial(Letters.this);
              speakLetter("P", letterSet.thingNames[21]);
              break;
            case 16:
              speakLetter("Q", letterSet.thingNames[23]);
              break;
            case 17:
              speakLetter("R", letterSet.thingNames[24]);
              break;
            case 18:
              speakLetter("S", letterSet.thingNames[28]);
              break;
            case 19:
              speakLetter("T", letterSet.thingNames[29]);
              break;
            case 20:
              showInterstitial(Letters.this);
              speakLetter("U", letterSet.thingNames[41]);
              break;
            case 21:
              speakLetter("V", letterSet.thingNames[37]);
              break;
            case 22:
              speakLetter("W", letterSet.thingNames[38]);
              break;
            case 23:
              speakLetter("X", letterSet.thingNames[42]);
              break;
            case 24:
              speakLetter("Y", letterSet.thingNames[43]);
              break;
            case 25:
            speakLetter("Z", letterSet.thingNames[44]);
            break;
          }

        }
    };
        viewPager.registerOnPageChangeCallback(listener);
  }

  /**
   * Each call builds a new instance and overwrites the field, so any earlier one is dropped rather
   * than reused.
   */
  public final void loadInterstitial() {
    l lVar = new l(this);
    interstitialAd = lVar;
    lVar.d(getString(R.string.Interstitial_ID));
    interstitialAd.c(new LettersAdListener(this));
    c.d.b.a.a.e_2 request = c.b.a.a.a.p();
    l lVar2 = interstitialAd;
    lVar2.b(request);
  }

  @Override
  public void onPause() {
    TextToSpeech textToSpeech = tts;
    // The engine is stopped only if it is speaking when the activity pauses. It stays for the
    // pages after resume; onDestroy shuts it down.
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
    // The adapter's field stays null if no page was ever bound, hence the check before shutdown.
    TextToSpeech pageTts = ((LetterAdapter) ((ViewPager2) getCachedView(ViewIds.view_pager2)).getAdapter()).tts;
    if (pageTts != null) {
      pageTts.shutdown();
    }
    super.onDestroy();
  }

  /**
   * Read from onInit and from the speech thread, so both always see the current field.
   */
  public final TextToSpeech getTts() {
    TextToSpeech textToSpeech = tts;
    return textToSpeech;
  }

  /**
   * Builds 26 pages from slide_abc. Each bind passes a letter and one word index to
   * LetterItemBinder, along with this adapter and the position.
   */
  public static final class LetterAdapter extends
      RecyclerView.Adapter<LetterViewHolder> {
    /**
     * Null until the first bind; after that, shared by every page and shut down by the activity in
     * onDestroy.
     */
    public TextToSpeech tts;
    public final WordLists letterWords = new WordLists();
    /**
     * The two sets are read at the same index, names from letterWords and sounds from letterAudio.
     */
    public final WordLists letterAudio = new WordLists();

    public final TextToSpeech getTts() {
      TextToSpeech textToSpeech = tts;
      return textToSpeech;
    }

    @Override
    public int getItemCount() {
      return 26;
    }

    @Override
    public LetterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
      View inflate = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.slide_abc, parent, false);
      return new LetterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final LetterViewHolder holder, final int i) {
      View view = holder.itemView;
      // A listener is built on every bind, but only the one made while tts is still null ever
      // reaches an engine.
      LettersSpeechInitListener mTTSlistener = new LettersSpeechInitListener(this, i);
      // The first bind creates the TextToSpeech that every page's button then shares. The init
      // listener receives this adapter and the bound position.
      if (tts == null) {
        tts = new TextToSpeech(view.getContext(), mTTSlistener);
      }
      LetterItemBinder letterItemBinder = new LetterItemBinder(view,
          this, i);
      // The word indices do not follow the position. Position 5 uses index 13 and position 9 uses
      // 39, for both arrays. Only one branch can match a given i, and a position above 25 would
      // bind nothing.
      if (i == 0) {
        letterItemBinder.bindLetter("a", letterWords.thingNames[0], letterAudio.thingSounds[0]);

      }
      if (i == 1) {
        letterItemBinder.bindLetter("b", letterWords.thingNames[1], letterAudio.thingSounds[1]);

      }
      if (i == 2) {
        letterItemBinder.bindLetter("c", letterWords.thingNames[6], letterAudio.thingSounds[6]);

      }
      if (i == 3) {
        letterItemBinder.bindLetter("d", letterWords.thingNames[10], letterAudio.thingSounds[10]);

      }
      if (i == 4) {
        letterItemBinder.bindLetter("e", letterWords.thingNames[11], letterAudio.thingSounds[11]);

      }
      if (i == 5) {
        letterItemBinder.bindLetter("f", letterWords.thingNames[13], letterAudio.thingSounds[13]);

      }
      if (i == 6) {
        letterItemBinder.bindLetter("g", letterWords.thingNames[18], letterAudio.thingSounds[18]);

      }
      if (i == 7) {
        letterItemBinder.bindLetter("h", letterWords.thingNames[14], letterAudio.thingSounds[14]);

      }
      if (i == 8) {
        letterItemBinder.bindLetter("i", letterWords.thingNames[3], letterAudio.thingSounds[3]);

      }
      if (i == 9) {
        letterItemBinder.bindLetter("j", letterWords.thingNames[39], letterAudio.thingSounds[39]);

      }
      if (i == 10) {
        letterItemBinder.bindLetter("k", letterWords.thingNames[16], letterAudio.thingSounds[16]);

      }
      if (i == 11) {
        letterItemBinder.bindLetter("l", letterWords.thingNames[17], letterAudio.thingSounds[17]);

      }
      if (i == 12) {
        letterItemBinder.bindLetter("m", letterWords.thingNames[19], letterAudio.thingSounds[19]);

      }
      if (i == 13) {
        letterItemBinder.bindLetter("n", letterWords.thingNames[20], letterAudio.thingSounds[20]);

      }
      if (i == 14) {
        letterItemBinder.bindLetter("o", letterWords.thingNames[40], letterAudio.thingSounds[40]);

      }
      if (i == 15) {
        letterItemBinder.bindLetter("p", letterWords.thingNames[21], letterAudio.thingSounds[21]);

      }
      if (i == 16) {
        letterItemBinder.bindLetter("q", letterWords.thingNames[23], letterAudio.thingSounds[23]);

      }
      if (i == 17) {
        letterItemBinder.bindLetter("r", letterWords.thingNames[24], letterAudio.thingSounds[24]);

      }
      if (i == 18) {
        letterItemBinder.bindLetter("s", letterWords.thingNames[28], letterAudio.thingSounds[28]);

      }
      if (i == 19) {
        letterItemBinder.bindLetter("t", letterWords.thingNames[29], letterAudio.thingSounds[29]);

      }
      if (i == 20) {
        letterItemBinder.bindLetter("u", letterWords.thingNames[41], letterAudio.thingSounds[41]);

      }
      if (i == 21) {
        letterItemBinder.bindLetter("v", letterWords.thingNames[37], letterAudio.thingSounds[37]);

      }
      if (i == 22) {
        letterItemBinder.bindLetter("w", letterWords.thingNames[38], letterAudio.thingSounds[38]);

      }
      if (i == 23) {
        letterItemBinder.bindLetter("x", letterWords.thingNames[42], letterAudio.thingSounds[42]);

      }
      if (i == 24){
        letterItemBinder.bindLetter("y", letterWords.thingNames[43], letterAudio.thingSounds[43]);

      }
      if (i == 25) {
        letterItemBinder.bindLetter("z", letterWords.thingNames[44], letterAudio.thingSounds[44]);

      }
    }
  }

  /**
   * Starts a separate thread per call, so the caller never blocks. That thread waits 200 ms, then
   * speaks, for example, "B . is for, " followed by the word. Calls from fast swipes run
   * independently of each other.
   */
  public final void speakLetter(final String abc, final String txt) {
    Function0<Unit> aTask = new Function0<Unit>() {
          @Override
          public final Unit invoke() {
          try {
            // The pause happens on the worker thread, not on the page callback's thread.
            Thread.sleep(200);
            String speakText = abc + " . is for, " + txt;
            // A new utterance drops anything still queued, so
            // quick swipes voice only the latest page.
            getTts().speak(speakText, TextToSpeech.QUEUE_FLUSH, null);
            return Unit.INSTANCE;
          } catch (InterruptedException e) {
            // invoke cannot declare a checked exception, so rethrow lets the InterruptedException
            // out without wrapping it.
            throw rethrow(e);
          }
        }
    };
    // Kotlin's thread helper: the thread starts at once, is not a daemon, and has no class loader
    // or name set. A priority of 0 leaves its priority as inherited.
    ThreadsKt.thread(true, false, null, null, 0, aTask);
  }

  /**
   * Returns the cached view for the id, or calls findViewById and stores the result. A null result
   * is stored too, but get then returns null again, so that id is searched afresh on every call.
   * For example, the first view_pager2 lookup in onCreate searches the layout, and the next two
   * come from the map.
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
    // At the call site T is inferred as RuntimeException, so the compiler accepts the call. The
    // cast is erased, so the original checked exception leaves unchanged. The return type exists
    // only so callers can write "throw rethrow(e)".
    throw (T) thrown;
  }

  /**
   * Adds nothing to RecyclerView.ViewHolder; binding works on itemView directly.
   */
  public static final class LetterViewHolder extends RecyclerView.ViewHolder {
    public LetterViewHolder(View view) {
      super(view);
    }
  }
}
