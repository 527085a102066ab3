/*
 * Pair of name parts read from one MRZ name range; parseNamePair leaves a part null when the range
 * has fewer parts.
 */
package document.mrz;

public final class NameElement {

  private final Element primaryElement;
  private final Element secondaryElement;

  private NameElement(Element primaryElement, Element secondaryElement) {
    this.primaryElement = primaryElement;
    this.secondaryElement = secondaryElement;
  }

  /**
   * Either argument may be null; both are stored as given.
   */
  public static NameElement of(Element primaryElement, Element secondaryElement) {
    return new NameElement(primaryElement, secondaryElement);
  }

  public Element getPrimaryElement() {
    return primaryElement;
  }

  public Element getSecondaryElement() {
    return secondaryElement;
  }

  @Override
  public String toString() {
    return "NameElement{"
        + "primaryElement=" + primaryElement
        + ", secondaryElement=" + secondaryElement
        + '}';
  }
}
