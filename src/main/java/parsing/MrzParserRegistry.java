/*
 * Builds, once per process, one parser that covers the TD1, TD2 and TD3 formats, each backed by
 * its own parser wrapped in a mapper.
 */
package parsing;

import java.util.EnumMap;
import java.util.Map;

import app.travel.mrz.MrzFormat;
import mrz.parser.MrzParser;
import mrz.parser.Td1Mapper;
import mrz.parser.Td2Mapper;
import mrz.parser.Td3Mapper;
import mrz.parser.UniversalMrzParser;
import td1.Td1MrzParser;
import td2.Td2MrzParser;
import td3.Td3MrzParser;

/**
 * Holds the parser that reads every MRZ format, shared by the NFC reader and the document capture.
 */
public final class MrzParserRegistry {

  /**
   * The eager instance builds the map and all three parsers when the class initializes, before any
   * call to getParser.
   */
  public static final MrzParserRegistry instance = new MrzParserRegistry();

  private final MrzTypeParser parser;

  private MrzParserRegistry() {
    // A format with no entry in this map has no parser of its own.
    Map<MrzFormat, MrzParser> parsers = new EnumMap<>(MrzFormat.class);
    parsers.put(MrzFormat.TD1, new Td1Mapper(new Td1MrzParser()));
    parsers.put(MrzFormat.TD2, new Td2Mapper(new Td2MrzParser()));
    parsers.put(MrzFormat.TD3, new Td3Mapper(new Td3MrzParser()));
    // Every caller of getParser gets this same parser object.
    parser = new UniversalMrzParser(parsers);
  }

  public MrzTypeParser getParser() {
    return parser;
  }
}
