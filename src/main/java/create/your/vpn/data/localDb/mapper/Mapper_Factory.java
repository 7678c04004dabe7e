/*
 * Supplies Mapper objects through Dagger's Factory interface: get() builds a new Mapper on every
 * call, while create() hands back one shared, lazily created factory.
 */
package create.your.vpn.data.localDb.mapper;

import dagger.internal.Factory;

public final class Mapper_Factory implements Factory<Mapper> {
  @Override
  public Mapper get() {
    return newInstance();
  }

  public static Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper newInstance() {
    return new Mapper();
  }

  private static final class InstanceHolder {
    private static final Mapper_Factory INSTANCE = new Mapper_Factory();
  }
}
