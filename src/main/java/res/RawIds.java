package res;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class RawIds {
    public static final int idRingTone = com.talsania.mooos.R.raw.id_ring_tone;
}
