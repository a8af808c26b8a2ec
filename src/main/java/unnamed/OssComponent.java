/*
 * Immutable record of one bundled component with its name, license text, list of assets and an
 * optional note. Equality, hashing and the text form all cover the four fields in the same order.
 */
package unnamed;

import java.util.List;

public final class OssComponent {
  public final String name;
  public final String license;
  public final List assets;
  public final Integer note;

  public OssComponent(String name, String license, List assets, Integer note) {
    this.name = name;
    this.license = license;
    this.assets = assets;
    this.note = note;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof OssComponent)) {
      return false;
    }
    if(!Objects2.equals(this.name, ((OssComponent)other).name)) {
      return false;
    }
    if(!Objects2.equals(this.license, ((OssComponent)other).license)) {
      return false;
    }
    if(!Objects2.equals(this.assets, ((OssComponent)other).assets)) {
      return false;
    }
    return Objects2.equals(this.note, ((OssComponent)other).note);
  }

  @Override
  public int hashCode() {
    // Starts from name.hashCode() * 31 and folds in license, then assets, through ArrayGrowth. The
    // direct call means name must be non-null here.
    int hash = ArrayGrowth.combineList(ArrayGrowth.combine(this.license, this.name.hashCode() * 0x1F, 0x1F), 0x1F, this.assets);
    Integer note = this.note;
    // A null note contributes 0 to the hash.
    return hash + (note == null ? 0 : note.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder builder = PathFormatter.concat("OssComponent(name=", this.name, ", license=", this.license, ", assets=");
    builder.append(this.assets);
    builder.append(", note=");
    builder.append(this.note);
    builder.append(")");
    return builder.toString();
  }
}
