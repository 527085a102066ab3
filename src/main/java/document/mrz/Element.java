/*
 * Base MRZ element: the text read from the lines plus the positions it came from.
 */
package document.mrz;

import java.util.Collections;
import java.util.List;

import app.text2.StringPosition;

public class Element {

  protected final String value;
  protected final List<StringPosition> positions;

  protected Element(String value, List<StringPosition> positions) {
    this.value = value;
    // The list is stored as given; subclasses may hold several ranges.
    this.positions = positions;
  }

  public static Element of(String value, StringPosition position) {
    // The single position is wrapped in an immutable singleton list.
    return new Element(value, Collections.singletonList(position));
  }

  public List<StringPosition> getPositions() {
    return positions;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "Element{" + "value='" + value + '\'' + ", positions=" + positions + '}';
  }

}
