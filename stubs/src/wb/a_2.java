// Stand-in for uCrop's bitmap-crop callback (under the name wb.a_2), not the real library
package wb;

/** The copy implementing it has none of its methods, so none is declared. */
public interface a_2 {
}
