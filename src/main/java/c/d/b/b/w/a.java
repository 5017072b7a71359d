/*
 * Parcels an AbsSavedState together with a map of named Bundles. writeToParcel writes the super
 * state, then the entry count, the keys as a string array and the bundles as a typed array. The
 * parcel constructor reads them back in that order and rebuilds the map by pairing keys[i] with
 * values[i]. CREATOR passes a null loader for the plain form.
 */
package c.d.b.b.w;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * A saved view state that also keeps named bundles.
 */
public class a extends AbsSavedState
{
  public final SimpleArrayMap<String, Bundle> f;

  public static final Parcelable.Creator<a> CREATOR = new Parcelable.ClassLoaderCreator<a>()
  {
    @Override
    public a createFromParcel(Parcel parcel, ClassLoader loader)
    {
      return new a(parcel, loader);
    }

    @Override
    public a createFromParcel(Parcel parcel)
    {
      return new a( parcel, null);
    }

    @Override
    public a[] newArray(int size)
    {
      return new a[size];
    }
  };

  public a(Parcel source, ClassLoader loader)
  {
    super(source, loader);
    // The count sizes both arrays and must come before them, as in the write order; with zero
    // entries the map comes back empty.
    int size = source.readInt();
    String[] keys = new String[size];
    source.readStringArray(keys);

    Bundle[] values = new Bundle[size];
    source.readTypedArray(values, Bundle.CREATOR);

    f = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      f.put(keys[i], values[i]);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeParcelable(getSuperState(), flags);
    int size = f.size();
    dest.writeInt(size);

    String[] keys = new String[size];
    Bundle[] values = new Bundle[size];
    for (int i = 0; i < size; i++) {
      keys[i] = f.keyAt(i);
      values[i] = f.valueAt(i);
    }
    dest.writeStringArray(keys);
    dest.writeTypedArray(values, 0);
  }

  @Override
  public String toString()
  {
    return "ExtendableSavedState{" +
      Integer.toHexString(System.identityHashCode(this)) +
      " states=" + f + "}";
  }
}
