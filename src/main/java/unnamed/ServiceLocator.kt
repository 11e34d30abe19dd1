/*
 * Builds a long run of read-only fg8 properties, each from one call to w55.b with a lambda. Each
 * lambda makes a single call: a no-argument call, a no-argument member of an object such as k52 or
 * kc4, or a call that also receives the locator. Kotlin runs the property initializers and the
 * four init blocks in the order they are written, so the file's order is the order of the w55.b
 * calls during construction. Callees often come in runs of three sibling members, each wired to
 * its own property. The locator keeps no other state, and every kept value is read through its
 * public val.
 */
package unnamed

/**
 * Has no constructor parameters, so every dependency comes from the calls inside the lambdas.
 * Creating a second instance repeats every w55.b call for that instance. With no import
 * statements, w55, fg8 and every callee must resolve from package unnamed itself, so moving any of
 * them to another package means adding an import here.
 */
class ServiceLocator {

  /**
   * Every property is a val typed fg8, so it is assigned exactly once per instance, at its place
   * in the file, to whatever w55.b returns for its lambda. Whatever each lambda's callee returns
   * has to fit the lambda type that w55.b accepts, or the line will not compile.
   */
  val lowerA: fg8 = w55.b {
    // A no-argument lambda like this one gives its callee nothing from the locator. Its result
    // cannot depend on any other property here through the call's arguments.
    ew()
  }

  val lowerB: fg8 = w55.b {
    fw()
  }

  val lowerC: fg8 = w55.b {
    gw()
  }

  val lowerD: fg8 = w55.b {
    jw()
  }

  val lowerE: fg8 = w55.b {
    kw()
  }

  val lowerF: fg8 = w55.b {
    lw()
  }

  val lowerG: fg8 = w55.b {
    uc0()
  }

  val lowerH: fg8 = w55.b {
    vc0()
  }

  val lowerI: fg8 = w55.b {
    wc0()
  }

  val lowerJ: fg8 = w55.b {
    zc0()
  }

  val lowerK: fg8 = w55.b {
    ad0()
  }

  val lowerL: fg8 = w55.b {
    bd0()
  }

  val lowerM: fg8 = w55.b {
    z01()
  }

  val lowerN: fg8 = w55.b {
    a11()
  }

  val lowerO: fg8 = w55.b {
    b11()
  }

  val lowerP: fg8 = w55.b {
    e11()
  }

  val lowerQ: fg8 = w55.b {
    f11()
  }

  val lowerR: fg8 = w55.b {
    g11()
  }

  val lowerS: fg8 = w55.b {
    ie1()
  }

  val lowerT: fg8 = w55.b {
    je1()
  }

  val lowerU: fg8 = w55.b {
    ke1()
  }

  val lowerV: fg8 = w55.b {
    se1()
  }

  val lowerW: fg8 = w55.b {
    te1()
  }

  val lowerX: fg8 = w55.b {
    ue1()
  }

  val lowerY: fg8 = w55.b {
    e22()
  }

  val lowerZ: fg8 = w55.b {
    f22()
  }

  /**
   * Names run lowerA to lowerZ, then upperA to upperZ, then repeat with suffixes. Later runs such
   * as upperA4, upperA5 and upperA6 sit out of suffix order, so find a property by searching for
   * its exact name, not by guessing its place from the suffix.
   */
  val upperA: fg8 = w55.b {
    g22()
  }

  val upperB: fg8 = w55.b {
    j22()
  }

  val upperC: fg8 = w55.b {
    k22()
  }

  val upperD: fg8 = w55.b {
    l22()
  }

  /**
   * k52.a, k52.b and k52.c feed upperE, upperF and upperG. Each goes through its own w55.b call,
   * so the three properties hold three separate w55.b results even though they come from one
   * object.
   */
  val upperE: fg8 = w55.b {
    k52.a()
  }

  val upperF: fg8 = w55.b {
    k52.b()
  }

  val upperG: fg8 = w55.b {
    k52.c()
  }

  /**
   * n52 is called through b, c and d, while k52 above uses a, b and c. The member letters differ
   * from object to object, so each line must name its exact member rather than follow a pattern.
   */
  val upperH: fg8 = w55.b {
    n52.b()
  }

  val upperI: fg8 = w55.b {
    n52.c()
  }

  val upperJ: fg8 = w55.b {
    n52.d()
  }

  /**
   * The property is assigned only when w55.b returns. If w55.b runs its lambda at once, s52.c sees
   * a locator in which only the properties declared above upperK are assigned. Every property
   * below is still unassigned and reads as null on the JVM despite its non-null fg8 type.
   */
  val upperK: fg8 = w55.b {
    // Unless w55.b gives its lambda a receiver, this here is the enclosing ServiceLocator, so the
    // callee can reach any of its public properties.
    s52.c(
        this,
    )
  }

  val upperL: fg8 = w55.b {
    s52.d(
        this,
    )
  }

  val upperM: fg8 = w55.b {
    s52.e(
        this,
    )
  }

  val upperN: fg8 = w55.b {
    v52()
  }

  val upperO: fg8 = w55.b {
    w52()
  }

  val upperP: fg8 = w55.b {
    x52()
  }

  /**
   * a62, b62 and c62 all take the locator and fill upperQ, upperR and upperS in that order.
   * Swapping two of these lines swaps which one finds the other already assigned.
   */
  val upperQ: fg8 = w55.b {
    a62(
        this,
    )
  }

  val upperR: fg8 = w55.b {
    b62(
        this,
    )
  }

  val upperS: fg8 = w55.b {
    c62(
        this,
    )
  }

  val upperT: fg8 = w55.b {
    f62()
  }

  val upperU: fg8 = w55.b {
    g62()
  }

  val upperV: fg8 = w55.b {
    h62()
  }

  val upperW: fg8 = w55.b {
    k62(
        this,
    )
  }

  val upperX: fg8 = w55.b {
    l62(
        this,
    )
  }

  val upperY: fg8 = w55.b {
    m62(
        this,
    )
  }

  val upperZ: fg8 = w55.b {
    x62()
  }

  val lowerA0: fg8 = w55.b {
    y62()
  }

  val lowerB0: fg8 = w55.b {
    z62()
  }

  /**
   * Twelve properties in a row, lowerC0 through lowerN0, pass the locator. When lowerN0's w55.b
   * call starts, the eleven above it in this run are already assigned, because each assignment
   * completes before the next initializer begins.
   */
  val lowerC0: fg8 = w55.b {
    d72(
        this,
    )
  }

  val lowerD0: fg8 = w55.b {
    e72(
        this,
    )
  }

  val lowerE0: fg8 = w55.b {
    f72(
        this,
    )
  }

  val lowerF0: fg8 = w55.b {
    h72(
        this,
    )
  }

  val lowerG0: fg8 = w55.b {
    i72(
        this,
    )
  }

  val lowerH0: fg8 = w55.b {
    j72(
        this,
    )
  }

  val lowerI0: fg8 = w55.b {
    m72(
        this,
    )
  }

  val lowerJ0: fg8 = w55.b {
    n72(
        this,
    )
  }

  val lowerK0: fg8 = w55.b {
    o72(
        this,
    )
  }

  val lowerL0: fg8 = w55.b {
    r72(
        this,
    )
  }

  val lowerM0: fg8 = w55.b {
    s72(
        this,
    )
  }

  val lowerN0: fg8 = w55.b {
    t72(
        this,
    )
  }

  /**
   * w72, x72 and y72 take no arguments. Moving them above the run of locator-taking calls would
   * change only when their w55.b calls happen, not what they receive from this class.
   */
  val lowerO0: fg8 = w55.b {
    w72()
  }

  val lowerP0: fg8 = w55.b {
    x72()
  }

  val lowerQ0: fg8 = w55.b {
    y72()
  }

  val lowerR0: fg8 = w55.b {
    b82()
  }

  val lowerS0: fg8 = w55.b {
    c82()
  }

  val lowerT0: fg8 = w55.b {
    d82()
  }

  /**
   * k82 and, further down, f82 are both used through members b, c and d. The k82 calls take no
   * argument, while the f82 calls each pass the locator.
   */
  val lowerU0: fg8 = w55.b {
    k82.b()
  }

  val lowerV0: fg8 = w55.b {
    k82.c()
  }

  val lowerW0: fg8 = w55.b {
    k82.d()
  }

  val lowerX0: fg8 = w55.b {
    n82(
        this,
    )
  }

  val lowerY0: fg8 = w55.b {
    o82(
        this,
    )
  }

  val lowerZ0: fg8 = w55.b {
    p82(
        this,
    )
  }

  /**
   * All three s82 members receive the locator, while the v82 members just below receive nothing.
   * All six results are still stored as fg8 through their own w55.b calls.
   */
  val upperA0: fg8 = w55.b {
    s82.a(
        this,
    )
  }

  val upperB0: fg8 = w55.b {
    s82.b(
        this,
    )
  }

  val upperC0: fg8 = w55.b {
    s82.c(
        this,
    )
  }

  val upperD0: fg8 = w55.b {
    v82.a()
  }

  val upperE0: fg8 = w55.b {
    v82.b()
  }

  val upperF0: fg8 = w55.b {
    v82.c()
  }

  val upperG0: fg8 = w55.b {
    y82(
        this,
    )
  }

  val upperH0: fg8 = w55.b {
    z82(
        this,
    )
  }

  val upperI0: fg8 = w55.b {
    a92(
        this,
    )
  }

  val upperJ0: fg8 = w55.b {
    d92(
        this,
    )
  }

  val upperK0: fg8 = w55.b {
    e92(
        this,
    )
  }

  val upperL0: fg8 = w55.b {
    f92(
        this,
    )
  }

  val upperM0: fg8 = w55.b {
    i92()
  }

  val upperN0: fg8 = w55.b {
    j92()
  }

  val upperO0: fg8 = w55.b {
    k92()
  }

  val upperP0: fg8 = w55.b {
    n92(
        this,
    )
  }

  val upperQ0: fg8 = w55.b {
    o92(
        this,
    )
  }

  val upperR0: fg8 = w55.b {
    p92(
        this,
    )
  }

  val upperS0: fg8 = w55.b {
    t92.b(
        this,
    )
  }

  val upperT0: fg8 = w55.b {
    t92.c(
        this,
    )
  }

  val upperU0: fg8 = w55.b {
    t92.d(
        this,
    )
  }

  val upperV0: fg8 = w55.b {
    q92()
  }

  val upperW0: fg8 = w55.b {
    r92()
  }

  val upperX0: fg8 = w55.b {
    s92()
  }

  val upperY0: fg8 = w55.b {
    x92.b()
  }

  val upperZ0: fg8 = w55.b {
    x92.c()
  }

  val lowerA1: fg8 = w55.b {
    x92.d()
  }

  val lowerB1: fg8 = w55.b {
    aa2(
        this,
    )
  }

  val lowerC1: fg8 = w55.b {
    ba2(
        this,
    )
  }

  val lowerD1: fg8 = w55.b {
    ca2(
        this,
    )
  }

  val lowerE1: fg8 = w55.b {
    fa2.a(
        this,
    )
  }

  val lowerF1: fg8 = w55.b {
    fa2.b(
        this,
    )
  }

  val lowerG1: fg8 = w55.b {
    fa2.c(
        this,
    )
  }

  val lowerH1: fg8 = w55.b {
    ia2.b()
  }

  val lowerI1: fg8 = w55.b {
    ia2.c()
  }

  val lowerJ1: fg8 = w55.b {
    ia2.d()
  }

  val lowerK1: fg8 = w55.b {
    f82.b(
        this,
    )
  }

  val lowerL1: fg8 = w55.b {
    f82.c(
        this,
    )
  }

  val lowerM1: fg8 = w55.b {
    f82.d(
        this,
    )
  }

  val lowerN1: fg8 = w55.b {
    g82(
        this,
    )
  }

  val lowerO1: fg8 = w55.b {
    h82(
        this,
    )
  }

  val lowerP1: fg8 = w55.b {
    i82(
        this,
    )
  }

  val lowerQ1: fg8 = w55.b {
    pa2.c(
        this,
    )
  }

  val lowerR1: fg8 = w55.b {
    pa2.d(
        this,
    )
  }

  val lowerS1: fg8 = w55.b {
    pa2.e(
        this,
    )
  }

  val lowerT1: fg8 = w55.b {
    ta2(
        this,
    )
  }

  val lowerU1: fg8 = w55.b {
    ua2(
        this,
    )
  }

  val lowerV1: fg8 = w55.b {
    va2(
        this,
    )
  }

  val lowerW1: fg8 = w55.b {
    ya2.a(
        this,
    )
  }

  val lowerX1: fg8 = w55.b {
    ya2.b(
        this,
    )
  }

  val lowerY1: fg8 = w55.b {
    ya2.c(
        this,
    )
  }

  val lowerZ1: fg8 = w55.b {
    bb2(
        this,
    )
  }

  val upperA1: fg8 = w55.b {
    cb2(
        this,
    )
  }

  val upperB1: fg8 = w55.b {
    db2(
        this,
    )
  }

  val upperC1: fg8 = w55.b {
    gb2.a()
  }

  val upperD1: fg8 = w55.b {
    gb2.b()
  }

  val upperE1: fg8 = w55.b {
    gb2.c()
  }

  val upperF1: fg8 = w55.b {
    jb2(
        this,
    )
  }

  val upperG1: fg8 = w55.b {
    kb2(
        this,
    )
  }

  val upperH1: fg8 = w55.b {
    lb2(
        this,
    )
  }

  val upperI1: fg8 = w55.b {
    rb2.a()
  }

  val upperJ1: fg8 = w55.b {
    rb2.b()
  }

  val upperK1: fg8 = w55.b {
    rb2.c()
  }

  val upperL1: fg8 = w55.b {
    ub2.a(
        this,
    )
  }

  val upperM1: fg8 = w55.b {
    ub2.b(
        this,
    )
  }

  val upperN1: fg8 = w55.b {
    ub2.c(
        this,
    )
  }

  val upperO1: fg8 = w55.b {
    xb2.b()
  }

  val upperP1: fg8 = w55.b {
    xb2.c()
  }

  val upperQ1: fg8 = w55.b {
    xb2.d()
  }

  val upperR1: fg8 = w55.b {
    ac2.a(
        this,
    )
  }

  val upperS1: fg8 = w55.b {
    ac2.b(
        this,
    )
  }

  val upperT1: fg8 = w55.b {
    ac2.c(
        this,
    )
  }

  val upperU1: fg8 = w55.b {
    dc2(
        this,
    )
  }

  val upperV1: fg8 = w55.b {
    ec2(
        this,
    )
  }

  val upperW1: fg8 = w55.b {
    fc2(
        this,
    )
  }

  val upperX1: fg8 = w55.b {
    ic2.a(
        this,
    )
  }

  val upperY1: fg8 = w55.b {
    ic2.b(
        this,
    )
  }

  val upperZ1: fg8 = w55.b {
    ic2.c(
        this,
    )
  }

  val lowerA2: fg8 = w55.b {
    lc2.a(
        this,
    )
  }

  val lowerB2: fg8 = w55.b {
    lc2.b(
        this,
    )
  }

  val lowerC2: fg8 = w55.b {
    lc2.c(
        this,
    )
  }

  val lowerD2: fg8 = w55.b {
    oc2.a(
        this,
    )
  }

  val lowerE2: fg8 = w55.b {
    oc2.b(
        this,
    )
  }

  val lowerF2: fg8 = w55.b {
    oc2.c(
        this,
    )
  }

  val lowerG2: fg8 = w55.b {
    pc2.a(
        this,
    )
  }

  val lowerH2: fg8 = w55.b {
    pc2.b(
        this,
    )
  }

  val lowerI2: fg8 = w55.b {
    pc2.c(
        this,
    )
  }

  val lowerJ2: fg8 = w55.b {
    sc2.c(
        this,
    )
  }

  val lowerK2: fg8 = w55.b {
    sc2.d(
        this,
    )
  }

  val lowerL2: fg8 = w55.b {
    sc2.e(
        this,
    )
  }

  /**
   * wc2 is reached through h, i and j with the locator. og2 and dh2 later use the same three
   * letters, also with the locator, so a search for .h( alone will match all three objects.
   */
  val lowerM2: fg8 = w55.b {
    wc2.h(
        this,
    )
  }

  val lowerN2: fg8 = w55.b {
    wc2.i(
        this,
    )
  }

  val lowerO2: fg8 = w55.b {
    wc2.j(
        this,
    )
  }

  val lowerP2: fg8 = w55.b {
    xc2.a(
        this,
    )
  }

  val lowerQ2: fg8 = w55.b {
    xc2.b(
        this,
    )
  }

  val lowerR2: fg8 = w55.b {
    xc2.c(
        this,
    )
  }

  val lowerS2: fg8 = w55.b {
    cd2.a()
  }

  val lowerT2: fg8 = w55.b {
    cd2.b()
  }

  val lowerU2: fg8 = w55.b {
    cd2.c()
  }

  val lowerV2: fg8 = w55.b {
    fd2(
        this,
    )
  }

  val lowerW2: fg8 = w55.b {
    gd2(
        this,
    )
  }

  val lowerX2: fg8 = w55.b {
    hd2(
        this,
    )
  }

  val lowerY2: fg8 = w55.b {
    kd2()
  }

  val lowerZ2: fg8 = w55.b {
    ld2()
  }

  val upperA2: fg8 = w55.b {
    md2()
  }

  val upperB2: fg8 = w55.b {
    pd2.d(
        this,
    )
  }

  val upperC2: fg8 = w55.b {
    pd2.e(
        this,
    )
  }

  val upperD2: fg8 = w55.b {
    pd2.f(
        this,
    )
  }

  /**
   * sd2.b and sd2.c are kept as upperE2 and upperF2. sd2.d, which also receives the locator, runs
   * only in the init block that follows.
   */
  val upperE2: fg8 = w55.b {
    sd2.b(
        this,
    )
  }

  val upperF2: fg8 = w55.b {
    sd2.c(
        this,
    )
  }

  /**
   * Sits between upperF2 and upperG2, so its w55.b call happens after upperF2 is assigned and
   * before upperG2's call starts. No property lets other code reach its result.
   */
  init {
    // Built but not kept.
    w55.b {
      // Whatever sd2.d or w55.b does while running is the only lasting outcome here. The value
      // w55.b returns is dropped when the block ends.
      sd2.d(
          this,
      )
    }
  }

  val upperG2: fg8 = w55.b {
    td2(
        this,
    )
  }

  val upperH2: fg8 = w55.b {
    ud2(
        this,
    )
  }

  val upperI2: fg8 = w55.b {
    vd2(
        this,
    )
  }

  val upperJ2: fg8 = w55.b {
    yd2.a(
        this,
    )
  }

  val upperK2: fg8 = w55.b {
    yd2.b(
        this,
    )
  }

  val upperL2: fg8 = w55.b {
    yd2.c(
        this,
    )
  }

  val upperM2: fg8 = w55.b {
    be2.b()
  }

  val upperN2: fg8 = w55.b {
    be2.c()
  }

  val upperO2: fg8 = w55.b {
    be2.d()
  }

  val upperP2: fg8 = w55.b {
    ee2.a(
        this,
    )
  }

  val upperQ2: fg8 = w55.b {
    ee2.b(
        this,
    )
  }

  val upperR2: fg8 = w55.b {
    ee2.c(
        this,
    )
  }

  val upperS2: fg8 = w55.b {
    he2(
        this,
    )
  }

  val upperT2: fg8 = w55.b {
    ie2(
        this,
    )
  }

  /**
   * je2 is called twice in this class with the same locator: here with 0 for upperU2, and later
   * with 1 for lowerA7. The int argument is the only difference between the two calls.
   */
  val upperU2: fg8 = w55.b {
    je2(
        this,
        0,
    )
  }

  val upperV2: fg8 = w55.b {
    me2(
        this,
    )
  }

  val upperW2: fg8 = w55.b {
    ne2(
        this,
    )
  }

  val upperX2: fg8 = w55.b {
    oe2(
        this,
    )
  }

  val upperY2: fg8 = w55.b {
    re2.b()
  }

  val upperZ2: fg8 = w55.b {
    re2.c()
  }

  val lowerA3: fg8 = w55.b {
    re2.d()
  }

  val lowerB3: fg8 = w55.b {
    ve2()
  }

  val lowerC3: fg8 = w55.b {
    we2()
  }

  val lowerD3: fg8 = w55.b {
    xe2()
  }

  val lowerE3: fg8 = w55.b {
    af2.b()
  }

  val lowerF3: fg8 = w55.b {
    af2.c()
  }

  val lowerG3: fg8 = w55.b {
    af2.d()
  }

  val lowerH3: fg8 = w55.b {
    hf2()
  }

  val lowerI3: fg8 = w55.b {
    if2()
  }

  val lowerJ3: fg8 = w55.b {
    jf2()
  }

  /**
   * hf2, if2 and jf2 are declared before df2, ef2 and ff2, so those three no-argument calls run
   * first even though their names sort later.
   */
  val lowerK3: fg8 = w55.b {
    df2(
        this,
    )
  }

  val lowerL3: fg8 = w55.b {
    ef2(
        this,
    )
  }

  val lowerM3: fg8 = w55.b {
    ff2(
        this,
    )
  }

  val lowerN3: fg8 = w55.b {
    nf2.a()
  }

  val lowerO3: fg8 = w55.b {
    nf2.b()
  }

  val lowerP3: fg8 = w55.b {
    nf2.c()
  }

  val lowerQ3: fg8 = w55.b {
    qf2.a(
        this,
    )
  }

  val lowerR3: fg8 = w55.b {
    qf2.b(
        this,
    )
  }

  val lowerS3: fg8 = w55.b {
    qf2.c(
        this,
    )
  }

  val lowerT3: fg8 = w55.b {
    rf2.a()
  }

  val lowerU3: fg8 = w55.b {
    rf2.b()
  }

  val lowerV3: fg8 = w55.b {
    rf2.c()
  }

  val lowerW3: fg8 = w55.b {
    uf2.b()
  }

  val lowerX3: fg8 = w55.b {
    uf2.c()
  }

  val lowerY3: fg8 = w55.b {
    uf2.d()
  }

  val lowerZ3: fg8 = w55.b {
    xf2(
        this,
    )
  }

  val upperA3: fg8 = w55.b {
    yf2(
        this,
    )
  }

  val upperB3: fg8 = w55.b {
    zf2(
        this,
    )
  }

  /**
   * upperC3 through upperH3 are six no-argument calls. They separate the zf2 group from the lg2
   * group, and both of those groups pass the locator.
   */
  val upperC3: fg8 = w55.b {
    ag2()
  }

  val upperD3: fg8 = w55.b {
    bg2()
  }

  val upperE3: fg8 = w55.b {
    cg2()
  }

  val upperF3: fg8 = w55.b {
    hg2()
  }

  val upperG3: fg8 = w55.b {
    ig2()
  }

  val upperH3: fg8 = w55.b {
    jg2()
  }

  val upperI3: fg8 = w55.b {
    lg2.a(
        this,
    )
  }

  val upperJ3: fg8 = w55.b {
    lg2.b(
        this,
    )
  }

  val upperK3: fg8 = w55.b {
    lg2.c(
        this,
    )
  }

  val upperL3: fg8 = w55.b {
    og2.h(
        this,
    )
  }

  val upperM3: fg8 = w55.b {
    og2.i(
        this,
    )
  }

  val upperN3: fg8 = w55.b {
    og2.j(
        this,
    )
  }

  val upperO3: fg8 = w55.b {
    sg2.g(
        this,
    )
  }

  val upperP3: fg8 = w55.b {
    sg2.h(
        this,
    )
  }

  val upperQ3: fg8 = w55.b {
    sg2.i(
        this,
    )
  }

  val upperR3: fg8 = w55.b {
    xg2.f(
        this,
    )
  }

  val upperS3: fg8 = w55.b {
    xg2.g(
        this,
    )
  }

  val upperT3: fg8 = w55.b {
    xg2.h(
        this,
    )
  }

  val upperU3: fg8 = w55.b {
    bh2.d(
        this,
    )
  }

  val upperV3: fg8 = w55.b {
    bh2.e(
        this,
    )
  }

  val upperW3: fg8 = w55.b {
    bh2.f(
        this,
    )
  }

  val upperX3: fg8 = w55.b {
    dh2.h(
        this,
    )
  }

  val upperY3: fg8 = w55.b {
    dh2.i(
        this,
    )
  }

  val upperZ3: fg8 = w55.b {
    dh2.j(
        this,
    )
  }

  val lowerA4: fg8 = w55.b {
    ih2(
        this,
    )
  }

  val lowerB4: fg8 = w55.b {
    jh2(
        this,
    )
  }

  val lowerC4: fg8 = w55.b {
    kh2(
        this,
    )
  }

  val lowerD4: fg8 = w55.b {
    nh2.e(
        this,
    )
  }

  val lowerE4: fg8 = w55.b {
    nh2.f(
        this,
    )
  }

  val lowerF4: fg8 = w55.b {
    nh2.g(
        this,
    )
  }

  /**
   * lowerG4 through lowerO4 are nine no-argument calls in a row. lowerP4, after them, is where the
   * locator-taking calls resume with bi2.
   */
  val lowerG4: fg8 = w55.b {
    qh2()
  }

  val lowerH4: fg8 = w55.b {
    rh2()
  }

  val lowerI4: fg8 = w55.b {
    sh2()
  }

  val lowerJ4: fg8 = w55.b {
    xh2()
  }

  val lowerK4: fg8 = w55.b {
    yh2()
  }

  val lowerL4: fg8 = w55.b {
    zh2()
  }

  val lowerM4: fg8 = w55.b {
    fi2()
  }

  val lowerN4: fg8 = w55.b {
    gi2()
  }

  val lowerO4: fg8 = w55.b {
    hi2()
  }

  val lowerP4: fg8 = w55.b {
    bi2(
        this,
    )
  }

  val lowerQ4: fg8 = w55.b {
    ci2(
        this,
    )
  }

  val lowerR4: fg8 = w55.b {
    di2(
        this,
    )
  }

  val lowerS4: fg8 = w55.b {
    qi2(
        this,
    )
  }

  val lowerT4: fg8 = w55.b {
    ri2(
        this,
    )
  }

  val lowerU4: fg8 = w55.b {
    si2(
        this,
    )
  }

  /**
   * upperV4 and upperW4 hold aj2.a and aj2.b. No upperX4 is declared; the aj2.c result goes to the
   * init block below and is not kept.
   */
  val upperV4: fg8 = w55.b {
    aj2.a()
  }

  val upperW4: fg8 = w55.b {
    aj2.b()
  }

  /**
   * Unlike sd2.d, aj2.c receives no locator, so it runs with no input from this class. Its w55.b
   * call falls between upperW4's and upperY4's.
   */
  init {
    // Built but not kept.
    w55.b {
      aj2.c()
    }
  }

  val upperY4: fg8 = w55.b {
    dj2.a()
  }

  val upperZ4: fg8 = w55.b {
    dj2.b()
  }

  val lowerA5: fg8 = w55.b {
    dj2.c()
  }

  val lowerB5: fg8 = w55.b {
    jj2.a()
  }

  val lowerC5: fg8 = w55.b {
    jj2.b()
  }

  val lowerD5: fg8 = w55.b {
    jj2.c()
  }

  val lowerE5: fg8 = w55.b {
    fj2(
        this,
    )
  }

  val lowerF5: fg8 = w55.b {
    gj2(
        this,
    )
  }

  val lowerG5: fg8 = w55.b {
    hj2(
        this,
    )
  }

  /**
   * ni2 is called through k, l and m with the locator. ps2 further down uses the same three member
   * letters.
   */
  val lowerH5: fg8 = w55.b {
    ni2.k(
        this,
    )
  }

  val lowerI5: fg8 = w55.b {
    ni2.l(
        this,
    )
  }

  val lowerJ5: fg8 = w55.b {
    ni2.m(
        this,
    )
  }

  val lowerK5: fg8 = w55.b {
    ui2()
  }

  val lowerL5: fg8 = w55.b {
    vi2()
  }

  val lowerM5: fg8 = w55.b {
    wi2()
  }

  val lowerN5: fg8 = w55.b {
    uj2()
  }

  val lowerO5: fg8 = w55.b {
    vj2()
  }

  val lowerP5: fg8 = w55.b {
    wj2()
  }

  val lowerQ5: fg8 = w55.b {
    bk2.a(
        this,
    )
  }

  val lowerR5: fg8 = w55.b {
    bk2.b(
        this,
    )
  }

  val lowerS5: fg8 = w55.b {
    bk2.c(
        this,
    )
  }

  val lowerT5: fg8 = w55.b {
    ak2.a()
  }

  val lowerU5: fg8 = w55.b {
    ak2.b()
  }

  val lowerV5: fg8 = w55.b {
    ak2.c()
  }

  val lowerW5: fg8 = w55.b {
    ek2.a(
        this,
    )
  }

  val lowerX5: fg8 = w55.b {
    ek2.b(
        this,
    )
  }

  val lowerY5: fg8 = w55.b {
    ek2.c(
        this,
    )
  }

  val lowerZ5: fg8 = w55.b {
    hk2(
        this,
    )
  }

  val lowerA6: fg8 = w55.b {
    ik2(
        this,
    )
  }

  val lowerB6: fg8 = w55.b {
    jk2(
        this,
    )
  }

  val lowerC6: fg8 = w55.b {
    mk2(
        this,
    )
  }

  val lowerD6: fg8 = w55.b {
    nk2(
        this,
    )
  }

  val lowerE6: fg8 = w55.b {
    ok2(
        this,
    )
  }

  val lowerF6: fg8 = w55.b {
    rk2.c(
        this,
    )
  }

  val lowerG6: fg8 = w55.b {
    rk2.d(
        this,
    )
  }

  val lowerH6: fg8 = w55.b {
    rk2.e(
        this,
    )
  }

  val lowerI6: fg8 = w55.b {
    uk2()
  }

  val lowerJ6: fg8 = w55.b {
    vk2()
  }

  val lowerK6: fg8 = w55.b {
    wk2()
  }

  val lowerL6: fg8 = w55.b {
    zk2(
        this,
    )
  }

  val lowerM6: fg8 = w55.b {
    al2(
        this,
    )
  }

  val lowerN6: fg8 = w55.b {
    bl2(
        this,
    )
  }

  val lowerO6: fg8 = w55.b {
    il2.b()
  }

  val lowerP6: fg8 = w55.b {
    il2.c()
  }

  val lowerQ6: fg8 = w55.b {
    il2.d()
  }

  val lowerR6: fg8 = w55.b {
    ll2.b()
  }

  val lowerS6: fg8 = w55.b {
    ll2.c()
  }

  val lowerT6: fg8 = w55.b {
    ll2.d()
  }

  val lowerU6: fg8 = w55.b {
    el2(
        this,
    )
  }

  val lowerV6: fg8 = w55.b {
    fl2(
        this,
    )
  }

  val lowerW6: fg8 = w55.b {
    gl2(
        this,
    )
  }

  val lowerX6: fg8 = w55.b {
    rl2(
        this,
    )
  }

  val lowerY6: fg8 = w55.b {
    sl2(
        this,
    )
  }

  val lowerZ6: fg8 = w55.b {
    tl2(
        this,
    )
  }

  /**
   * upperA4 through upperU4 are declared after the lowerA6 to lowerZ6 run. They are therefore
   * built later than every lower*5 and lower*6 property, despite the lower suffix digit.
   */
  val upperA4: fg8 = w55.b {
    pl2.g(
        this,
    )
  }

  val upperB4: fg8 = w55.b {
    pl2.h(
        this,
    )
  }

  val upperC4: fg8 = w55.b {
    pl2.i(
        this,
    )
  }

  /**
   * am2.b and am2.c are kept as upperD4 and upperE4, while am2.d runs in the init block right
   * after them.
   */
  val upperD4: fg8 = w55.b {
    am2.b(
        this,
    )
  }

  val upperE4: fg8 = w55.b {
    am2.c(
        this,
    )
  }

  /**
   * Runs after upperE4 and before upperG4. am2.d receives the locator, so if w55.b calls the
   * lambda at once, it sees every property declared above, including upperD4 and upperE4 from its
   * siblings.
   */
  init {
    // Built but not kept.
    w55.b {
      am2.d(
          this,
      )
    }
  }

  val upperG4: fg8 = w55.b {
    xl2(
        this,
    )
  }

  val upperH4: fg8 = w55.b {
    yl2(
        this,
    )
  }

  val upperI4: fg8 = w55.b {
    zl2(
        this,
    )
  }

  val upperJ4: fg8 = w55.b {
    dm2.a()
  }

  val upperK4: fg8 = w55.b {
    dm2.b()
  }

  val upperL4: fg8 = w55.b {
    dm2.c()
  }

  val upperM4: fg8 = w55.b {
    gm2()
  }

  val upperN4: fg8 = w55.b {
    hm2()
  }

  val upperO4: fg8 = w55.b {
    im2()
  }

  val upperP4: fg8 = w55.b {
    mm2.b()
  }

  val upperQ4: fg8 = w55.b {
    mm2.c()
  }

  val upperR4: fg8 = w55.b {
    mm2.d()
  }

  val upperS4: fg8 = w55.b {
    sm2()
  }

  val upperT4: fg8 = w55.b {
    tm2()
  }

  val upperU4: fg8 = w55.b {
    um2()
  }

  /**
   * upperV4b is a different property from upperV4 (aj2.a) declared earlier. Likewise upperW4b,
   * upperY4b and upperZ4b share letters with upperW4 (aj2.b), upperY4 (dj2.a) and upperZ4 (dj2.b)
   * but hold om2, pm2, ym2 and zm2 results.
   */
  val upperV4b: fg8 = w55.b {
    om2(
        this,
    )
  }

  val upperW4b: fg8 = w55.b {
    pm2(
        this,
    )
  }

  val upperX4b: fg8 = w55.b {
    qm2(
        this,
    )
  }

  val upperY4b: fg8 = w55.b {
    ym2(
        this,
    )
  }

  val upperZ4b: fg8 = w55.b {
    zm2(
        this,
    )
  }

  /**
   * This is the second je2 call, now with 1. upperU2 made the call with 0 far above, so upperU2 is
   * already assigned by the time this runs.
   */
  val lowerA7: fg8 = w55.b {
    je2(
        this,
        1,
    )
  }

  val lowerB7: fg8 = w55.b {
    en2(
        this,
    )
  }

  val lowerC7: fg8 = w55.b {
    fn2(
        this,
    )
  }

  val lowerD7: fg8 = w55.b {
    gn2(
        this,
    )
  }

  val lowerE7: fg8 = w55.b {
    kn2.b()
  }

  val lowerF7: fg8 = w55.b {
    kn2.c()
  }

  val lowerG7: fg8 = w55.b {
    kn2.d()
  }

  val lowerH7: fg8 = w55.b {
    on2(
        this,
    )
  }

  val lowerI7: fg8 = w55.b {
    pn2(
        this,
    )
  }

  val lowerJ7: fg8 = w55.b {
    qn2(
        this,
    )
  }

  val lowerK7: fg8 = w55.b {
    tn2()
  }

  val lowerL7: fg8 = w55.b {
    un2()
  }

  val lowerM7: fg8 = w55.b {
    vn2()
  }

  val lowerN7: fg8 = w55.b {
    yn2.b()
  }

  val lowerO7: fg8 = w55.b {
    yn2.c()
  }

  val lowerP7: fg8 = w55.b {
    yn2.d()
  }

  val lowerQ7: fg8 = w55.b {
    mn2.a(
        this,
    )
  }

  val lowerR7: fg8 = w55.b {
    mn2.b(
        this,
    )
  }

  val lowerS7: fg8 = w55.b {
    mn2.c(
        this,
    )
  }

  val lowerT7: fg8 = w55.b {
    in2.a()
  }

  val lowerU7: fg8 = w55.b {
    in2.b()
  }

  val lowerV7: fg8 = w55.b {
    in2.c()
  }

  val lowerW7: fg8 = w55.b {
    do2.a(
        this,
    )
  }

  val lowerX7: fg8 = w55.b {
    do2.b(
        this,
    )
  }

  val lowerY7: fg8 = w55.b {
    do2.c(
        this,
    )
  }

  /**
   * After lowerZ7 the names jump to upperA5. upperA4 through upperU4 sit earlier, between lowerZ6
   * and upperV4b.
   */
  val lowerZ7: fg8 = w55.b {
    go2.b()
  }

  val upperA5: fg8 = w55.b {
    go2.c()
  }

  val upperB5: fg8 = w55.b {
    go2.d()
  }

  val upperC5: fg8 = w55.b {
    ko2.f(
        this,
    )
  }

  val upperD5: fg8 = w55.b {
    ko2.g(
        this,
    )
  }

  val upperE5: fg8 = w55.b {
    ko2.h(
        this,
    )
  }

  val upperF5: fg8 = w55.b {
    lo2()
  }

  val upperG5: fg8 = w55.b {
    mo2()
  }

  val upperH5: fg8 = w55.b {
    no2()
  }

  val upperI5: fg8 = w55.b {
    ro2.d(
        this,
    )
  }

  val upperJ5: fg8 = w55.b {
    ro2.e(
        this,
    )
  }

  val upperK5: fg8 = w55.b {
    ro2.f(
        this,
    )
  }

  val upperL5: fg8 = w55.b {
    qo2.b()
  }

  val upperM5: fg8 = w55.b {
    qo2.c()
  }

  val upperN5: fg8 = w55.b {
    qo2.d()
  }

  val upperO5: fg8 = w55.b {
    uo2.a(
        this,
    )
  }

  val upperP5: fg8 = w55.b {
    uo2.b(
        this,
    )
  }

  val upperQ5: fg8 = w55.b {
    uo2.c(
        this,
    )
  }

  val upperR5: fg8 = w55.b {
    yo2(
        this,
    )
  }

  val upperS5: fg8 = w55.b {
    zo2(
        this,
    )
  }

  val upperT5: fg8 = w55.b {
    ap2(
        this,
    )
  }

  val upperU5: fg8 = w55.b {
    cp2(
        this,
    )
  }

  val upperV5: fg8 = w55.b {
    dp2(
        this,
    )
  }

  val upperW5: fg8 = w55.b {
    ep2(
        this,
    )
  }

  val upperX5: fg8 = w55.b {
    pp2.b()
  }

  val upperY5: fg8 = w55.b {
    pp2.c()
  }

  val upperZ5: fg8 = w55.b {
    pp2.d()
  }

  val lowerA8: fg8 = w55.b {
    ip2(
        this,
    )
  }

  val lowerB8: fg8 = w55.b {
    jp2(
        this,
    )
  }

  val lowerC8: fg8 = w55.b {
    kp2(
        this,
    )
  }

  val lowerD8: fg8 = w55.b {
    tp2.c(
        this,
    )
  }

  val lowerE8: fg8 = w55.b {
    tp2.d(
        this,
    )
  }

  val lowerF8: fg8 = w55.b {
    tp2.e(
        this,
    )
  }

  val lowerG8: fg8 = w55.b {
    wp2.d(
        this,
    )
  }

  val lowerH8: fg8 = w55.b {
    wp2.e(
        this,
    )
  }

  val lowerI8: fg8 = w55.b {
    wp2.f(
        this,
    )
  }

  val lowerJ8: fg8 = w55.b {
    bq2.c(
        this,
    )
  }

  val lowerK8: fg8 = w55.b {
    bq2.d(
        this,
    )
  }

  val lowerL8: fg8 = w55.b {
    bq2.e(
        this,
    )
  }

  val lowerM8: fg8 = w55.b {
    xp2(
        this,
    )
  }

  val lowerN8: fg8 = w55.b {
    yp2(
        this,
    )
  }

  val lowerO8: fg8 = w55.b {
    zp2(
        this,
    )
  }

  val lowerP8: fg8 = w55.b {
    dq2()
  }

  val lowerQ8: fg8 = w55.b {
    eq2()
  }

  val lowerR8: fg8 = w55.b {
    fq2()
  }

  val lowerS8: fg8 = w55.b {
    iq2.e(
        this,
    )
  }

  val lowerT8: fg8 = w55.b {
    iq2.f(
        this,
    )
  }

  val lowerU8: fg8 = w55.b {
    iq2.g(
        this,
    )
  }

  val lowerV8: fg8 = w55.b {
    kq2(
        this,
    )
  }

  val lowerW8: fg8 = w55.b {
    lq2(
        this,
    )
  }

  val lowerX8: fg8 = w55.b {
    mq2(
        this,
    )
  }

  val lowerY8: fg8 = w55.b {
    tq2.a(
        this,
    )
  }

  val lowerZ8: fg8 = w55.b {
    tq2.b(
        this,
    )
  }

  val lowerA9: fg8 = w55.b {
    tq2.c(
        this,
    )
  }

  /**
   * lowerB9 through lowerG9 are six no-argument calls. dr2, er2 and fr2 below them pass the
   * locator and run afterwards even though their names sort earlier.
   */
  val lowerB9: fg8 = w55.b {
    zq2()
  }

  val lowerC9: fg8 = w55.b {
    ar2()
  }

  val lowerD9: fg8 = w55.b {
    br2()
  }

  val lowerE9: fg8 = w55.b {
    hr2()
  }

  val lowerF9: fg8 = w55.b {
    ir2()
  }

  val lowerG9: fg8 = w55.b {
    jr2()
  }

  val lowerH9: fg8 = w55.b {
    dr2(
        this,
    )
  }

  val lowerI9: fg8 = w55.b {
    er2(
        this,
    )
  }

  val lowerJ9: fg8 = w55.b {
    fr2(
        this,
    )
  }

  val lowerK9: fg8 = w55.b {
    wq2.b(
        this,
    )
  }

  val lowerL9: fg8 = w55.b {
    wq2.c(
        this,
    )
  }

  val lowerM9: fg8 = w55.b {
    wq2.d(
        this,
    )
  }

  val lowerN9: fg8 = w55.b {
    or2.d(
        this,
    )
  }

  val lowerO9: fg8 = w55.b {
    or2.e(
        this,
    )
  }

  val lowerP9: fg8 = w55.b {
    or2.f(
        this,
    )
  }

  val lowerQ9: fg8 = w55.b {
    yr2.d(
        this,
    )
  }

  val lowerR9: fg8 = w55.b {
    yr2.e(
        this,
    )
  }

  val lowerS9: fg8 = w55.b {
    yr2.f(
        this,
    )
  }

  val lowerT9: fg8 = w55.b {
    as2.f(
        this,
    )
  }

  val lowerU9: fg8 = w55.b {
    as2.g(
        this,
    )
  }

  val lowerV9: fg8 = w55.b {
    as2.h(
        this,
    )
  }

  val lowerW9: fg8 = w55.b {
    zr2.a(
        this,
    )
  }

  val lowerX9: fg8 = w55.b {
    zr2.b(
        this,
    )
  }

  val lowerY9: fg8 = w55.b {
    zr2.c(
        this,
    )
  }

  val lowerZ9: fg8 = w55.b {
    vr2(
        this,
    )
  }

  /**
   * Names jump here from lowerZ9 to upperA7. upperA6 is declared much later, after lowerWa.
   */
  val upperA7: fg8 = w55.b {
    wr2(
        this,
    )
  }

  val upperB7: fg8 = w55.b {
    xr2(
        this,
    )
  }

  val upperC7: fg8 = w55.b {
    js2(
        this,
    )
  }

  val upperD7: fg8 = w55.b {
    ks2(
        this,
    )
  }

  val upperE7: fg8 = w55.b {
    ls2(
        this,
    )
  }

  val upperF7: fg8 = w55.b {
    rs2(
        this,
    )
  }

  val upperG7: fg8 = w55.b {
    ss2(
        this,
    )
  }

  val upperH7: fg8 = w55.b {
    ts2(
        this,
    )
  }

  val upperI7: fg8 = w55.b {
    ws2.a(
        this,
    )
  }

  val upperJ7: fg8 = w55.b {
    ws2.b(
        this,
    )
  }

  val upperK7: fg8 = w55.b {
    ws2.c(
        this,
    )
  }

  /**
   * bt2.a and bt2.b are kept as upperL7 and upperM7. bt2.c's result is dropped in the next init
   * block, and no upperN7 is declared.
   */
  val upperL7: fg8 = w55.b {
    bt2.a()
  }

  val upperM7: fg8 = w55.b {
    bt2.b()
  }

  /**
   * This is the last of the four init blocks that drop a w55.b result. Like aj2.c, bt2.c receives
   * no locator, and its call happens between upperM7's and upperO7's.
   */
  init {
    // Built but not kept.
    w55.b {
      bt2.c()
    }
  }

  val upperO7: fg8 = w55.b {
    ht2.a(
        this,
    )
  }

  val upperP7: fg8 = w55.b {
    ht2.b(
        this,
    )
  }

  val upperQ7: fg8 = w55.b {
    ht2.c(
        this,
    )
  }

  val upperR7: fg8 = w55.b {
    kt2.a()
  }

  val upperS7: fg8 = w55.b {
    kt2.b()
  }

  val upperT7: fg8 = w55.b {
    kt2.c()
  }

  val upperU7: fg8 = w55.b {
    dt2(
        this,
    )
  }

  val upperV7: fg8 = w55.b {
    et2(
        this,
    )
  }

  val upperW7: fg8 = w55.b {
    ft2(
        this,
    )
  }

  val upperX7: fg8 = w55.b {
    ps2.k(
        this,
    )
  }

  val upperY7: fg8 = w55.b {
    ps2.l(
        this,
    )
  }

  val upperZ7: fg8 = w55.b {
    ps2.m(
        this,
    )
  }

  /**
   * Two-digit suffixes start here, so lowerA10 sorts before lowerA2 as text even though it is
   * built far later.
   */
  val lowerA10: fg8 = w55.b {
    ys2.f(
        this,
    )
  }

  val lowerB10: fg8 = w55.b {
    ys2.g(
        this,
    )
  }

  val lowerC10: fg8 = w55.b {
    ys2.h(
        this,
    )
  }

  val lowerD10: fg8 = w55.b {
    os2.d(
        this,
    )
  }

  val lowerE10: fg8 = w55.b {
    os2.e(
        this,
    )
  }

  val lowerF10: fg8 = w55.b {
    os2.f(
        this,
    )
  }

  val lowerG10: fg8 = w55.b {
    ns2.a()
  }

  val lowerH10: fg8 = w55.b {
    ns2.b()
  }

  val lowerI10: fg8 = w55.b {
    ns2.c()
  }

  val lowerJ10: fg8 = w55.b {
    fs2(
        this,
    )
  }

  val lowerK10: fg8 = w55.b {
    gs2(
        this,
    )
  }

  val lowerL10: fg8 = w55.b {
    hs2(
        this,
    )
  }

  val lowerM10: fg8 = w55.b {
    pt2.a(
        this,
    )
  }

  val lowerN10: fg8 = w55.b {
    pt2.b(
        this,
    )
  }

  val lowerO10: fg8 = w55.b {
    pt2.c(
        this,
    )
  }

  val lowerP10: fg8 = w55.b {
    au2()
  }

  val lowerQ10: fg8 = w55.b {
    bu2()
  }

  val lowerR10: fg8 = w55.b {
    cu2()
  }

  val lowerS10: fg8 = w55.b {
    fu2()
  }

  val lowerT10: fg8 = w55.b {
    gu2()
  }

  val lowerU10: fg8 = w55.b {
    hu2()
  }

  val lowerV10: fg8 = w55.b {
    wt2(
        this,
    )
  }

  val lowerW10: fg8 = w55.b {
    xt2(
        this,
    )
  }

  val lowerX10: fg8 = w55.b {
    yt2(
        this,
    )
  }

  val lowerY10: fg8 = w55.b {
    ut2.b(
        this,
    )
  }

  val lowerZ10: fg8 = w55.b {
    ut2.c(
        this,
    )
  }

  val upperA8: fg8 = w55.b {
    ut2.d(
        this,
    )
  }

  val upperB8: fg8 = w55.b {
    nu2.a(
        this,
    )
  }

  val upperC8: fg8 = w55.b {
    nu2.b(
        this,
    )
  }

  val upperD8: fg8 = w55.b {
    nu2.c(
        this,
    )
  }

  val upperE8: fg8 = w55.b {
    tu2.b(
        this,
    )
  }

  val upperF8: fg8 = w55.b {
    tu2.c(
        this,
    )
  }

  val upperG8: fg8 = w55.b {
    tu2.d(
        this,
    )
  }

  val upperH8: fg8 = w55.b {
    wu2(
        this,
    )
  }

  val upperI8: fg8 = w55.b {
    xu2(
        this,
    )
  }

  val upperJ8: fg8 = w55.b {
    yu2(
        this,
    )
  }

  val upperK8: fg8 = w55.b {
    cv2(
        this,
    )
  }

  val upperL8: fg8 = w55.b {
    dv2(
        this,
    )
  }

  val upperM8: fg8 = w55.b {
    ev2(
        this,
    )
  }

  val upperN8: fg8 = w55.b {
    kv2(
        this,
    )
  }

  val upperO8: fg8 = w55.b {
    lv2(
        this,
    )
  }

  val upperP8: fg8 = w55.b {
    mv2(
        this,
    )
  }

  val upperQ8: fg8 = w55.b {
    nv2.a()
  }

  val upperR8: fg8 = w55.b {
    nv2.b()
  }

  val upperS8: fg8 = w55.b {
    nv2.c()
  }

  val upperT8: fg8 = w55.b {
    hv2.e(
        this,
    )
  }

  val upperU8: fg8 = w55.b {
    hv2.f(
        this,
    )
  }

  val upperV8: fg8 = w55.b {
    hv2.g(
        this,
    )
  }

  val upperW8: fg8 = w55.b {
    lw2.a(
        this,
    )
  }

  val upperX8: fg8 = w55.b {
    lw2.b(
        this,
    )
  }

  val upperY8: fg8 = w55.b {
    lw2.c(
        this,
    )
  }

  val upperZ8: fg8 = w55.b {
    pw2(
        this,
    )
  }

  /**
   * Letter suffixes start here. lowerAa is a property separate from lowerA and lowerA0, with its
   * own qw2 call.
   */
  val lowerAa: fg8 = w55.b {
    qw2(
        this,
    )
  }

  val lowerBa: fg8 = w55.b {
    rw2(
        this,
    )
  }

  val lowerCa: fg8 = w55.b {
    mj2(
        this,
    )
  }

  val lowerDa: fg8 = w55.b {
    nj2(
        this,
    )
  }

  val lowerEa: fg8 = w55.b {
    oj2(
        this,
    )
  }

  /**
   * From lowerFa to the end, every lambda is a no-argument call or a no-argument member of kc4 or
   * l66. The only exception is the ax6 group, which passes the locator.
   */
  val lowerFa: fg8 = w55.b {
    t53()
  }

  val lowerGa: fg8 = w55.b {
    u53()
  }

  val lowerHa: fg8 = w55.b {
    v53()
  }

  val lowerIa: fg8 = w55.b {
    kc4.a()
  }

  val lowerJa: fg8 = w55.b {
    kc4.b()
  }

  val lowerKa: fg8 = w55.b {
    kc4.c()
  }

  val lowerLa: fg8 = w55.b {
    eh4()
  }

  val lowerMa: fg8 = w55.b {
    fh4()
  }

  val lowerNa: fg8 = w55.b {
    gh4()
  }

  val lowerOa: fg8 = w55.b {
    kh4()
  }

  val lowerPa: fg8 = w55.b {
    lh4()
  }

  val lowerQa: fg8 = w55.b {
    mh4()
  }

  val lowerRa: fg8 = w55.b {
    v46()
  }

  val lowerSa: fg8 = w55.b {
    w46()
  }

  val lowerTa: fg8 = w55.b {
    x46()
  }

  val lowerUa: fg8 = w55.b {
    a56()
  }

  val lowerVa: fg8 = w55.b {
    b56()
  }

  val lowerWa: fg8 = w55.b {
    c56()
  }

  /**
   * upperA6 through upperC6 take l66.a, l66.b and l66.c. They come after lowerWa, so they are
   * built after every lower*a property above them.
   */
  val upperA6: fg8 = w55.b {
    l66.a()
  }

  val upperB6: fg8 = w55.b {
    l66.b()
  }

  val upperC6: fg8 = w55.b {
    l66.c()
  }

  /**
   * ax6 is the last callee given the locator. Every initializer after upperF6 runs without it, so
   * reordering those later lines changes only the order of their w55.b calls.
   */
  val upperD6: fg8 = w55.b {
    ax6.b(
        this,
    )
  }

  val upperE6: fg8 = w55.b {
    ax6.c(
        this,
    )
  }

  val upperF6: fg8 = w55.b {
    ax6.d(
        this,
    )
  }

  val lowerXa: fg8 = w55.b {
    d88()
  }

  val lowerYa: fg8 = w55.b {
    e88()
  }

  val lowerZa: fg8 = w55.b {
    f88()
  }

  val lowerAb: fg8 = w55.b {
    ma8()
  }

  val lowerBb: fg8 = w55.b {
    na8()
  }

  val lowerCb: fg8 = w55.b {
    oa8()
  }

  val lowerDb: fg8 = w55.b {
    ra8()
  }

  val lowerEb: fg8 = w55.b {
    sa8()
  }

  val lowerFb: fg8 = w55.b {
    ta8()
  }

  val lowerGb: fg8 = w55.b {
    q19()
  }

  val lowerHb: fg8 = w55.b {
    r19()
  }

  val lowerIb: fg8 = w55.b {
    s19()
  }

  val lowerJb: fg8 = w55.b {
    v19()
  }

  val lowerKb: fg8 = w55.b {
    w19()
  }

  /**
   * This is the last initializer. Once w55.b returns for lowerLb, every property is assigned and
   * construction finishes, so code that holds the instance after the constructor finds no property
   * unassigned.
   */
  val lowerLb: fg8 = w55.b {
    x19()
  }
}
