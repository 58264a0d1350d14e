/*
 * Stateless mapper that takes an item and returns the value held by its holder.
 */
package com.belrorix.camerakit.internal;

public final class HolderValueSelector extends LambdaBase implements UnaryFunction {

  public static final HolderValueSelector INSTANCE = new HolderValueSelector();

  public HolderValueSelector() {
    super(1);
  }

  @Override
  public final Object invoke(Object input) {
    Item item = (Item) input;
    // A null item fails here, before its holder is read.
    Intrinsics2.checkNotNullParameter(item, "");
    return item.holder.value;
  }
}
